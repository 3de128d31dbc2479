/*
 * Handles confirmation of the delete dialog on the results detail screen. It starts deleting the
 * shown result in the view model's coroutine scope, using the date argument as the key. It then
 * closes the dialog, leaves the screen by popping the back stack and shows a short success
 * Snackbar.
 */
package app.results.detail;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

public final class DeleteResultListener implements DialogInterface.OnClickListener {
    public final TestResultsDetailFragment fragment;

    public DeleteResultListener(TestResultsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TestResultsDetailFragment fragment_ = fragment;
        int startIndex = TestResultsDetailFragment.startIndex;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment_, "this$0");

        TestResultsDetailViewModel detailViewModel = fragment_.getDetailViewModel();
        // The date argument is the key of the result to delete.
        String id = fragment_.getArgs().date;

        Objects.requireNonNull(detailViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "date");
        // launch returns at once, so the steps below run without waiting for the deletion to
        // finish. The success message appears whatever the outcome.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(detailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteTestCoroutine(detailViewModel, id, null));

        dialogInterface.dismiss();

        NavHostFragment.findNavController(fragment_).popBackStack();
        // This is read after popBackStack; requireView throws if the fragment has no view at this
        // point.
        View v = fragment_.requireView();
        int messageRes = R.string.delete_test_result_success;
        String str = v.getResources().getString(messageRes);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "resources.getString(messageRes)");
        Snackbar.make(v, str, Snackbar.LENGTH_SHORT).show();
    }
}
