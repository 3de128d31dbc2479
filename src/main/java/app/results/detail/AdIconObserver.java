/*
 * Observes a Boolean and passes it to the fragment as its dialog-showing state. While the value is
 * true, the fragment's primary button shows the ad icon; when it is false, the icon is removed.
 */
package app.results.detail;

import androidx.lifecycle.Observer;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

import app.databinding.ProgressScreenBinding;

public final class AdIconObserver implements Observer {

    public AdIconObserver(TestResultsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        TestResultsDetailFragment fragment = this.fragment;
        Boolean it = (Boolean) value;
        int startIndex = TestResultsDetailFragment.startIndex;

        // A null emission fails here, before the fragment is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        fragment.setDialogShowing(it);
        ProgressScreenBinding binding = fragment.binding;
        // An unset binding throws here instead of the icon update being skipped.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Resource 0 clears the icon.
        binding.primaryButton.setIconResource(it ? R.drawable.ic_play_ad_icon : 0);
    }

    public final TestResultsDetailFragment fragment;
}
