/*
 * Names the verb detail tabs by position for TabLayoutMediator, taking the strings from the detail
 * fragment's resources.
 */
package prilemex;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.prilemex.detail.PrilemexDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab titles of the verb detail pages: present, past, future.
 */
public final class PrilemexTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public final PrilemexDetailFragment fragment;

    public PrilemexTabStrategy(PrilemexDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int title;
        // Any position other than 0 or 1 gets the future title, so a fourth page would also be
        // labelled future.
        if (position == 0) {
            title = R.string.verbs_tab_present;
        } else if (position == 1) {
            title = R.string.verbs_tab_past;
        } else {
            title = R.string.verbs_tab_future;
        }
        // getString needs the fragment to be attached to a context when the mediator configures
        // the tab.
        tab.setText(this.fragment.getString(title));
    }
}
