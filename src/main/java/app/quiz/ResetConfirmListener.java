package app.quiz;

import android.content.DialogInterface;

import app.core.CoroutineBuilders;
import app.core.NavigationHelper;

import scopes.LifecycleScopes;

import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment;

/**
 * Confirming the reset dialog resets the test in the view model's scope, then dismisses the
 * dialog.
 */
public final class ResetConfirmListener implements DialogInterface.OnClickListener {
    public final TestPlayFragment fragment;

    public ResetConfirmListener(TestPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TestPlayFragment fragment = this.fragment;
        TestPlayViewModel viewModel = fragment.getViewModel();
        // Launched in the view-model scope, so the reset is tied to the view model rather than to
        // the dialog.
        CoroutineBuilders.launch(LifecycleScopes.getViewModelScope(viewModel), null, 0, new ResetTestLambda(viewModel, null), 3);
        dialogInterface.dismiss();
        NavigationHelper.findNavController(fragment).o();
    }
}
