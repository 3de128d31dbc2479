/*
 * Reacts to page changes in the verb detail pager by stopping speech and reloading the shared view
 * model for the new page.
 */
package prilemex;

import androidx.viewpager2.widget.ViewPager2;

import com.branetro.learnenglishtenses.ui.prilemex.detail.PrilemexDetailFragment;

/**
 * The pages carry no tense: page 0, 1 and 2 load tense 1 (present), 2 (past) and 3 (future) into
 * the shared view model when selected. Speech of the page left behind stops.
 */
public final class PrilemexPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final PrilemexDetailFragment fragment;

    public PrilemexPageChangeCallback(PrilemexDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        PrilemexDetailViewModel viewModel = this.fragment.getSharedViewModel();
        // Speech stops before the new load starts, so audio from the old page does not carry over
        // onto the newly loaded forms.
        viewModel.stopPlayback();
        // itemId comes from the detail fragment's navigation arguments, so every page reloads the
        // same verb with a different tense.
        viewModel.loadItems(this.fragment.getDetailArgs().itemId, position + 1);
    }
}
