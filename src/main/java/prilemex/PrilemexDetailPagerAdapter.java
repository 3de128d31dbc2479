/*
 * Hands ViewPager2 the fragments a host has collected in the public fragments list. The page count
 * is the list size, and page n is the list's nth fragment.
 */
package prilemex;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages of the verb detail; the host adds one page per tense to fragments before the adapter is
 * set on the pager.
 */
public final class PrilemexDetailPagerAdapter extends FragmentStateAdapter {

    public final String itemId;

    /**
     * This class does not tell the pager when the list changes.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public PrilemexDetailPagerAdapter(Fragment fragment, String itemId) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.itemId = itemId;
    }

    @Override
    public final Fragment createFragment(int position) {
        // A position past the end of the list throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
