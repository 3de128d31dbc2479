/*
 * Copies the second quiz checkbox's state into a shared Ref.BooleanRef and removes the quiz-type
 * error message from layout on every change.
 */
package app.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuizTwoErrorCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TextView quizTypeErrorMessage;
    public final Ref.BooleanRef quizTwo;

    public QuizTwoErrorCheckListener(TextView quizTypeErrorMessage, Ref.BooleanRef quizTwo) {

        super();

        this.quizTypeErrorMessage = quizTypeErrorMessage;
        this.quizTwo = quizTwo;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {

        View quizTypeErrorMessage = this.quizTypeErrorMessage;
        Ref.BooleanRef quizTwo = this.quizTwo;

        Intrinsics.checkNotNullParameter(quizTypeErrorMessage, "$quizTypeErrorMessage");
        Intrinsics.checkNotNullParameter(quizTwo, "$quizTwo");

        // GONE, unlike INVISIBLE, releases the message's space, so surrounding views can shift
        // when it hides. The check skips the call when the message is already gone.
        if (!(quizTypeErrorMessage.getVisibility() == View.GONE)) {
            quizTypeErrorMessage.setVisibility(View.GONE);
        }

        // The flag is set on both check and uncheck, so after each call it equals the box's
        // reported state.
        quizTwo.element = isChecked;
    }
}
