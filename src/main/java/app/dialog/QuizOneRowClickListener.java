/*
 * Lets a click on the first quiz row flip that row's checkbox.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class QuizOneRowClickListener implements View.OnClickListener {

  public final CheckBox checkboxQuizOne;
  public final DialogFactory owner;

  public QuizOneRowClickListener(CheckBox checkboxQuizOne,
                                 DialogFactory owner) {

    super();

    this.checkboxQuizOne = checkboxQuizOne;
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {

    CheckBox checkboxQuizOne = this.checkboxQuizOne;
    DialogFactory owner = this.owner;

    Intrinsics.checkNotNullParameter(checkboxQuizOne, "$checkboxQuizOne");
    // owner is only checked for null and is not otherwise used.
    Intrinsics.checkNotNullParameter(owner, "this$0");

    // setChecked fires the checkbox's own change listener, so any listener attached there runs as
    // if the box itself had been tapped.
    checkboxQuizOne.setChecked(!checkboxQuizOne.isChecked());
  }
}
