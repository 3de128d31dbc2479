package app.results.detail;

import androidx.lifecycle.l0_2;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

import app.databinding.ProgressScreenBinding;

/**
 * Copies the dialog flag into the fragment and shows the ad icon on the primary button only while
 * the flag is true.
 */
public final class AdIconObserver implements l0_2 {

    public AdIconObserver(TestResultsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object value) {
        TestResultsDetailFragment fragment = this.fragment;
        Boolean it = (Boolean) value;
        int startIndex = TestResultsDetailFragment.startIndex;

        x8.i_2.e(it, "it");
        fragment.dialogShowing = it;
        ProgressScreenBinding binding = fragment.binding;
        if (binding == null) {
            x8.i_2.j("binding");
            throw null;
        }

        // Resource 0 removes the icon, so the button shows no icon when the flag is false.
        binding.primaryButton.setIconResource(it ? R.drawable.ic_play_ad_icon : 0);
    }

    public final TestResultsDetailFragment fragment;
}
