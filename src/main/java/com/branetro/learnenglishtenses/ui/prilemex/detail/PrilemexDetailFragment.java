/*
 * Shows one item in a three-page tab pager driven by navigation arguments. The constructor sets up
 * lazily parsed args, and a PrilemexDetailViewModel is resolved lazily on first use. onCreateView
 * inflates fragment_prilemex_detail, hands it the view model and turns on the options menu.
 * onViewCreated fills a new PrilemexDetailPagerAdapter with three PrilemexTabFragment pages for
 * the itemId argument, sets it on viewPager, registers a page-change callback and links tabLayout
 * through TabLayoutMediator. Playback in the shared view model is stopped on pause, on view
 * destruction and before moving to voice settings, and the translate item opens a translation of
 * the word argument.
 */
package com.branetro.learnenglishtenses.ui.prilemex.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.branetro.learnenglishtenses.R;

import app.dialog.TranslateHelper;
import kotlin.LazyKt;
import androidx.navigation.fragment.NavHostFragment;

import prilemex.PrilemexDetailArgs;
import prilemex.PrilemexDetailPagerAdapter;
import prilemex.PrilemexDetailViewModel;
import prilemex.PrilemexPageChangeCallback;
import prilemex.PrilemexTabStrategy;
import prilemex.VoiceSettingsAction;

import app.databinding.TabPagerBinding;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import prilemex.PrilemexTabFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PrilemexDetailFragment extends Fragment {

    /**
     * Valid from onCreateView until onDestroyView unbinds it. Any read while it is null throws
     * through Intrinsics.
     */
    public TabPagerBinding binding;
    /**
     * Replaced by a new adapter in every onViewCreated before its three pages are added.
     */
    public PrilemexDetailPagerAdapter pagerAdapter;
    /**
     * Parses PrilemexDetailArgs from the arguments Bundle on the first getValue and keeps the
     * parsed instance for later reads.
     */
    public final NavArgsLazy navArgs;
    /**
     * Resolved on first read through PrilemexDetailViewModelProvider, which uses this fragment's
     * Koin scope. In this class the first read happens in onCreateView.
     */
    public final Lazy sharedViewModel = LazyKt.lazy(new PrilemexDetailViewModelProvider(this));
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public PrilemexDetailFragment() {
        super();
        // Arguments are read lazily through PrilemexDetailArgumentsProvider. That provider
        // throws when the fragment has no arguments, so getDetailArgs must only run once arguments
        // are set.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PrilemexDetailArgs.class), new PrilemexDetailArgumentsProvider(this));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int flag = TabPagerBinding.INIT_FLAG;
        TabPagerBinding inflate = DataBindingUtil.inflate(inflater,
                R.layout.fragment_prilemex_detail, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // The binding receives the view model before the root is returned, so the layout's
        // expressions can read it from the start.
        inflate.setViewModel(getSharedViewModel());
        binding = inflate;
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        TabPagerBinding tabPagerBinding = binding;
        if (tabPagerBinding != null) {
            View v2 = tabPagerBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(v2, "binding.root");
            return v2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Playback is stopped before the binding is unbound.
        getSharedViewModel().stopPlayback();
        TabPagerBinding tabPagerBinding = this.binding;
        if (tabPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabPagerBinding.unbind();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The method returns true only for settings_voice and translate. Any other id returns
        // false, which reports the item as not consumed.
        int itemId = item.getItemId();
        boolean hit = true;
        if (itemId != R.id.settings_voice) {
            if (itemId != R.id.translate) {
                hit = false;
            } else {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                new TranslateHelper().openTranslation(this.requireActivity(), this.getDetailArgs().word, this.getView());
            }
        } else {
            // Playback is stopped before navigating so it does not keep running behind the voice
            // settings screen.
            this.getSharedViewModel().stopPlayback();
            NavHostFragment.findNavController(this).navigate(new VoiceSettingsAction(true));
        }
        return hit;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping here as well covers the fragment leaving the foreground while its view still
        // exists.
        getSharedViewModel().stopPlayback();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String itemId = this.getDetailArgs().itemId;
        // The adapter gets this fragment as its host and the same itemId that each page's Bundle
        // receives below.
        PrilemexDetailPagerAdapter pagerAdapter = this.pagerAdapter = new PrilemexDetailPagerAdapter(this, itemId);
        itemId = getDetailArgs().itemId;
        // checkNotNullParameter throws if the parsed args hold a null itemId, before any page is
        // built.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        // Each page is a new PrilemexTabFragment with its own Bundle holding "itemId" from the args.
        // Three pages are added, and no two share one arguments object.
        Fragment fragment = new PrilemexTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        fragment.setArguments(bundle);
        pagerAdapter.fragments.add(fragment);
        pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        itemId = getDetailArgs().itemId;
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        fragment = new PrilemexTabFragment();
        bundle = new Bundle();
        bundle.putString("itemId", itemId);
        fragment.setArguments(bundle);
        pagerAdapter.fragments.add(fragment);
        pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        itemId = getDetailArgs().itemId;
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        fragment = new PrilemexTabFragment();
        bundle = new Bundle();
        bundle.putString("itemId", itemId);
        fragment.setArguments(bundle);
        pagerAdapter.fragments.add(fragment);
        TabPagerBinding tabPagerBinding = binding;
        if (tabPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager = tabPagerBinding.viewPager;
        pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        viewPager.setAdapter(pagerAdapter);
        tabPagerBinding = binding;
        if (tabPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabPagerBinding.viewPager.registerOnPageChangeCallback(new PrilemexPageChangeCallback(this));
        tabPagerBinding = binding;
        if (tabPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Link the tabs to the pager
        TabLayout tabLayout = tabPagerBinding.tabLayout;
        viewPager = tabPagerBinding.viewPager;
        // The mediator calls this strategy once for each tab it creates; the strategy gets this
        // fragment.
        PrilemexTabStrategy strategy = new PrilemexTabStrategy(this);
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
        // Attaching twice throws, as does attaching before the pager has an adapter.
        mediator.attach();
        // Places the tab indicator on the pager's current item. An offset of 0.0f means no partial
        // scroll, and the two true flags update both the selected tab and the indicator, so
        // current item 0 leaves tab 0 selected.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0f, true, true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The settings_voice and translate items of this menu are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.prilemex_detail_menu, menu);
    }

    /**
     * The cast of the lazily parsed args. Every call after the first returns the same cached
     * instance.
     */
    public final PrilemexDetailArgs getDetailArgs() {
        return (PrilemexDetailArgs) navArgs.getValue();
    }

    /**
     * The cast of the lazy view model. The first call resolves it through Koin.
     */
    public final PrilemexDetailViewModel getSharedViewModel() {
        return (PrilemexDetailViewModel) sharedViewModel.getValue();
    }
}
