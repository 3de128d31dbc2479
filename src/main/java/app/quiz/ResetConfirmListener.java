/*
 * Confirms one of two destructive dialogs, chosen by kind. Kind 0 deletes all saved results
 * through the results fragment's view model. Any other kind resets the running test in the
 * background and leaves the test play screen. Both paths dismiss the dialog.
 */
package app.quiz;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import com.branetro.learnenglishtenses.ui.test.results.TestResultsFragment;
import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment;

public final class ResetConfirmListener implements DialogInterface.OnClickListener {
    public final TestPlayFragment fragment;

    /**
     * Kind 0 confirms deleting every saved result on the results list, whose fragment is the
     * target.
     */
    public final Object target;
    public final int kind;

    /**
     * This constructor sets kind 1 and keeps the fragment as both fragment and target.
     */
    public ResetConfirmListener(TestPlayFragment fragment) {
        this.fragment = fragment;
        this.target = fragment;
        this.kind = 1;
    }

    /**
     * With kind 0, target must be a TestResultsFragment, or the cast in onClick throws.
     */
    public ResetConfirmListener(Object target, int kind) {
        this.fragment = null;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 0) {
            ((TestResultsFragment) target).getViewModel().deleteAllTests();
            dialogInterface.dismiss();
            return;
        }
        TestPlayFragment fragment = this.fragment;
        TestPlayViewModel viewModel = fragment.getViewModel();
        // The reset is launched rather than awaited, so the back-stack pop below happens straight
        // away.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetTestLambda(viewModel, null));
        dialogInterface.dismiss();
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
