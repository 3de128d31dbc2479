/*
 * Copies the first quiz checkbox's state into a shared Ref.BooleanRef and hides the quiz-type
 * error message on every change, so a shown error clears once the user reacts.
 */
package app.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuizOneCheckListener implements CompoundButton.OnCheckedChangeListener {

  public final TextView quizTypeErrorMessage;
  public final Ref.BooleanRef quizOne;

  public QuizOneCheckListener(TextView quizTypeErrorMessage, Ref.BooleanRef quizOne) {

    super();

    this.quizTypeErrorMessage = quizTypeErrorMessage;
    this.quizOne = quizOne;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {

    View quizTypeErrorMessage = this.quizTypeErrorMessage;
    Ref.BooleanRef quizOne = this.quizOne;

    Intrinsics.checkNotNullParameter(quizTypeErrorMessage, "$quizTypeErrorMessage");
    Intrinsics.checkNotNullParameter(quizOne, "$quizOne");

    // INVISIBLE keeps the message's layout space, so nearby views do not move; the check skips a
    // redundant call.
    if (!(quizTypeErrorMessage.getVisibility() == View.INVISIBLE)) {
      quizTypeErrorMessage.setVisibility(View.INVISIBLE);
    }

    // Unchecking clears the flag too, and the error is hidden even when no box is left checked.
    quizOne.element = isChecked;
  }
}
