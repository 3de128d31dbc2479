package app.results.detail;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

import app.core.jc;
import app.core.uu0;

import java.util.Objects;

/**
 * Confirm button of the delete dialog. It starts deleting the result by its date, closes the
 * dialog, navigates, and shows a success message.
 */
public final class DeleteResultListener implements DialogInterface.OnClickListener {
    public final TestResultsDetailFragment fragment;

    public DeleteResultListener(TestResultsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TestResultsDetailFragment fragment_ = fragment;
        int startIndex = TestResultsDetailFragment.startIndex;

        x8.i_2.f(fragment_, "this$0");

        TestResultsDetailViewModel detailViewModel = fragment_.getDetailViewModel();
        // The result is keyed by its date string, not by a numeric id.
        String id = fragment_.getViewModel().date;

        Objects.requireNonNull(detailViewModel);
        x8.i_2.f(id, "date");
        uu0.i(a0.a_2.d(detailViewModel), null, 0, new DeleteTestCoroutine(detailViewModel, id, null), 3);

        // Dismissed before navigating, so the dialog does not stay open over the next screen.
        dialogInterface.dismiss();

        jc.b(fragment_).o();
        View v = fragment_.V();
        int messageRes = R.string.delete_test_result_success;
        String str = v.getResources().getString(messageRes);

        x8.i_2.e(str, "resources.getString(messageRes)");
        // The message is shown as soon as the delete has been started, without waiting for it to
        // finish.
        Snackbar.k(v, str).l();
    }
}
