/*
 * Flips the second quiz checkbox on each click of the view it is attached to.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class QuizTwoToggleClickListener implements View.OnClickListener {

    public final CheckBox checkboxQuizTwo;
    public final DialogFactory owner;

    public QuizTwoToggleClickListener(CheckBox checkboxQuizTwo, DialogFactory owner) {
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

        // Toggling through setChecked routes the change through the checkbox's change listener;
        // two clicks return the box to its starting state.
        checkboxQuizTwo.setChecked(!checkboxQuizTwo.isChecked());
    }
}
