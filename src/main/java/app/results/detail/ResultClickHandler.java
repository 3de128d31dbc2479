/*
 * One click listener class with two roles, chosen by kind. With kind 0, the target is the results
 * detail fragment, and a click starts ShowDialogCoroutine in the fragment's view lifecycle scope.
 * With any other kind, the target is an AlertDialog, and a click sets RateUs.lastRating to -1 and
 * dismisses the dialog.
 */
package app.results.detail;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

import app.deviceinfo.RateUs;


public final class ResultClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ResultClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast according to kind, so a target of the other type throws
        // ClassCastException on click.
        switch (kind) {
            case 0:
                TestResultsDetailFragment fragment = (TestResultsDetailFragment) target;
                int startIndex = TestResultsDetailFragment.startIndex;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");

                // The view lifecycle scope cancels this coroutine when the fragment's view is
                // destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(
                        lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowDialogCoroutine(fragment, null));
                return;
            default:
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) target;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                RateUs.lastRating = -1;


                dialog.dismiss();
                return;
        }
    }
}
