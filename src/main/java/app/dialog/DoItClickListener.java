/*
 * Handles the confirm click of a quiz-type dialog. When neither checkbox is checked, it shows the
 * error text and stops. Otherwise it launches a StartQuizDialogJob on GlobalScope and then passes
 * the two quiz flags to the doItClick callback. The flags are read from shared Ref.BooleanRef
 * holders at click time, so whatever last wrote those holders decides the values passed on.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DoItClickListener implements View.OnClickListener {

    public final CheckBox checkboxQuizOne;
    public final CheckBox checkboxQuizTwo;
    /**
     * Called with the first and second quiz flags as its two arguments; its return value is
     * ignored.
     */
    public final Function2 doItClick;
    public final Ref.BooleanRef quizOne;
    public final Ref.BooleanRef quizTwo;
    public final TextView quizTypeErrorMessage;
    public final DialogFactory owner;

    public DoItClickListener(CheckBox checkboxQuizOne,
                             CheckBox checkboxQuizTwo,
                             Function2 doItClick,
                             Ref.BooleanRef quizOne,
                             Ref.BooleanRef quizTwo,
                             TextView quizTypeErrorMessage,
                             DialogFactory owner) {

        super();

        this.checkboxQuizOne = checkboxQuizOne;
        this.checkboxQuizTwo = checkboxQuizTwo;
        this.doItClick = doItClick;
        this.quizOne = quizOne;
        this.quizTwo = quizTwo;
        this.quizTypeErrorMessage = quizTypeErrorMessage;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        CheckBox checkboxQuizOne = this.checkboxQuizOne;
        CheckBox checkboxQuizTwo = this.checkboxQuizTwo;
        Function2 doItClick = this.doItClick;
        Ref.BooleanRef quizOne = this.quizOne;
        Ref.BooleanRef quizTwo = this.quizTwo;
        View quizTypeErrorMessage = this.quizTypeErrorMessage;
        DialogFactory owner = this.owner;

        Intrinsics.checkNotNullParameter(checkboxQuizOne, "$checkboxQuizOne");
        Intrinsics.checkNotNullParameter(checkboxQuizTwo, "$checkboxQuizTwo");
        Intrinsics.checkNotNullParameter(doItClick, "$doItClick");
        Intrinsics.checkNotNullParameter(quizOne, "$quizOne");
        Intrinsics.checkNotNullParameter(quizTwo, "$quizTwo");
        Intrinsics.checkNotNullParameter(quizTypeErrorMessage, "$quizTypeErrorMessage");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // The check reads the checkboxes' current state, while the values handed on below come
        // from the Ref holders instead.
        if (!checkboxQuizOne.isChecked()) {
            if (!checkboxQuizTwo.isChecked()) {
                // Visibility is only set when it is not already VISIBLE, so repeated clicks with
                // nothing selected leave the view as it is.
                if (!(quizTypeErrorMessage.getVisibility() == View.VISIBLE)) {
                    quizTypeErrorMessage.setVisibility(View.VISIBLE);
                }
                return;
            }
        }

        // launch returns at once without waiting for the job, so the callback below runs whether
        // or not the job has finished. Because the job is in GlobalScope, it is not cancelled when
        // the dialog goes away.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartQuizDialogJob(owner, quizOne, quizTwo, null));
        doItClick.invoke(quizOne.element, quizTwo.element);
    }
}
