/*
 * Base binding for the tense detail layout, fragment_prilemex_detail, exposing its tab strip and
 * pager. It observes no fields, so the count passed to ViewDataBinding is 0. All three inflate
 * overloads end in inflateInternal, using the default component unless one is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import prilemex.PrilemexDetailViewModel;

public abstract class TabPagerBinding extends ViewDataBinding {

    /**
     * Set in the static block, so unlike INIT_FLAG it is not a compile-time constant.
     */
    public static final int ZERO;

    // The name the tense detail screen reads.
    public static final int INIT_FLAG = 0;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    static {
        ZERO = 0;
    }

    public TabPagerBinding(Object _bindingComponent, View _root
        , TabLayout tabLayout, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The view model is not stored in this class.
     */
    public abstract void setViewModel(PrilemexDetailViewModel viewModel);

    public static TabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_prilemex_detail, root, attachToRoot, component);
    }

    public static TabPagerBinding inflate(android.view.LayoutInflater inflater) {
        // No parent: the returned root view has no layout parameters until the caller adds it.
        return inflate(inflater, null, false);
    }
}
