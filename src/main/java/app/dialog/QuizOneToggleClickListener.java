/*
 * Flips the first quiz checkbox on each click of the view it is attached to.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class QuizOneToggleClickListener implements View.OnClickListener {

  public final CheckBox checkboxQuizOne;
  public final DialogFactory owner;

  public QuizOneToggleClickListener(CheckBox checkboxQuizOne,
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

    // Toggling through setChecked routes the change through the checkbox's change listener; two
    // clicks return the box to its starting state.
    checkboxQuizOne.setChecked(!checkboxQuizOne.isChecked());
  }
}
