package app.results.detail;

import android.view.View;

import androidx.lifecycle.b0_2;

import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

import app.deviceinfo.RateUs;

import app.core.uu0;

/**
 * One click listener for two uses, chosen by kind. Kind 0 expects the fragment as target; any
 * other value expects a dialog.
 */
public final class ResultClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ResultClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TestResultsDetailFragment fragment = (TestResultsDetailFragment) target;
                int startIndex = TestResultsDetailFragment.startIndex;

                x8.i_2.f(fragment, "this$0");

                b0_2 lifecycleOwner = fragment.r();
                x8.i_2.e(lifecycleOwner, "viewLifecycleOwner");

                // Started from the fragment's view lifecycle owner, not from the fragment itself.
                uu0.i(e.d_2.b(
                        lifecycleOwner), null, 0, new ShowDialogCoroutine(fragment, null), 3);
                return;
            default:
                // A target of the wrong type for its kind fails here with ClassCastException.
                androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) target;

                x8.i_2.f(dialog, "$dialog");
                RateUs.lastRating = -1;


                dialog.dismiss();
                return;
        }
    }
}
