/*
 * Lets a click on the second quiz row flip that row's checkbox.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class QuizTwoRowClickListener implements View.OnClickListener {

  public final CheckBox checkboxQuizTwo;
  public final DialogFactory owner;

  public QuizTwoRowClickListener(CheckBox checkboxQuizTwo,
                                 DialogFactory owner) {

    super();

    this.checkboxQuizTwo = checkboxQuizTwo;
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {

    CheckBox checkboxQuizTwo = this.checkboxQuizTwo;
    DialogFactory owner = this.owner;

    // owner is only checked for null and is not otherwise used.
    Intrinsics.checkNotNullParameter(checkboxQuizTwo, "$checkboxQuizTwo");
    Intrinsics.checkNotNullParameter(owner, "this$0");

    // setChecked fires the checkbox's own change listener, so any listener attached there runs as
    // if the box itself had been tapped.
    checkboxQuizTwo.setChecked(!checkboxQuizTwo.isChecked());
  }
}
