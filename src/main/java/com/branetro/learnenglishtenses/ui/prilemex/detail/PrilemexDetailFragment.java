package com.branetro.learnenglishtenses.ui.prilemex.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.branetro.learnenglishtenses.R;

import app.core.CoroutineBuilders;
import common.LazyFactory;
import app.core.NavigationHelper;

import prilemex.PrilemexDetailArgs;
import prilemex.PrilemexDetailPagerAdapter;
import prilemex.PrilemexDetailViewModel;
import prilemex.PrilemexPageChangeCallback;
import prilemex.PrilemexTabStrategy;
import prilemex.VoiceSettingsAction;

import app.databinding.TabPagerBinding;

import delegates.LazyValue;

import navargs.ArgsLazy;

import tenses.ui.QuizFragment;

import runtime.NullChecks;
import runtime.Reflection;

public final class PrilemexDetailFragment extends Fragment {

    public TabPagerBinding binding;
    public PrilemexDetailPagerAdapter pagerAdapter;
    public final ArgsLazy argsViewModel;
    public final LazyValue sharedViewModel = LazyFactory.create(new PrilemexDetailViewModelProvider(this));
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public PrilemexDetailFragment() {
        super();
        // Arguments are read lazily through PrilemexDetailArgumentsProvider. That provider
        // throws when the fragment has no arguments, so getDetailArgs must only run once arguments
        // are set.
        this.argsViewModel = new ArgsLazy<>(Reflection.getOrCreateKotlinClass(PrilemexDetailArgs.class), new PrilemexDetailArgumentsProvider(this));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        int flag = TabPagerBinding.INIT_FLAG;
        DataBinderMapperImpl mapper = g_2.a;
        TabPagerBinding inflate = (TabPagerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_prilemex_detail, container, false, null);
        NullChecks.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // The shared view model is bound before the root view is returned.
        inflate.setViewModel(getSharedViewModel());
        binding = inflate;
        a0();
        TabPagerBinding tabPagerBinding = binding;
        if (tabPagerBinding != null) {
            View v2 = tabPagerBinding.mRoot;
            NullChecks.checkNotNullExpressionValue(v2, "binding.root");
            return v2;
        }
        NullChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void D() {
        M = true;
        // Playback is stopped before the binding's S() call.
        getSharedViewModel().stopPlayback();
        TabPagerBinding tabPagerBinding = this.binding;
        if (tabPagerBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabPagerBinding.S();
    }

    @Override
    public final boolean H(MenuItem item) {
        NullChecks.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Only settings_voice and translate count as handled. Any other id returns false.
        boolean hit = true;
        if (itemId != R.id.settings_voice) {
            if (itemId != R.id.translate) {
                hit = false;
            } else {
                CoroutineBuilders.translate(this.T(), this.getDetailArgs().word, this.O);
            }
        } else {
            // Stopping first keeps audio from playing on while the voice settings screen is open.
            this.getSharedViewModel().stopPlayback();
            NavigationHelper.of(this).navigate((new VoiceSettingsAction(true)));
        }
        return hit;
    }

    @Override
    public final void I() {
        M = true;
        getSharedViewModel().stopPlayback();
    }

    @Override
    public final void O(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        String itemId = this.getDetailArgs().b;
        // The adapter goes into the field and a local at once. All pages are added before it is
        // set on the pager.
        PrilemexDetailPagerAdapter pagerAdapter = this.pagerAdapter = new PrilemexDetailPagerAdapter(this, itemId);
        itemId = getDetailArgs().b;
        NullChecks.checkNotNullParameter(itemId, "itemId");
        // Each page is a new QuizFragment with its own Bundle holding "itemId" from the args.
        // Three pages are added, and no two share one arguments object.
        Fragment fragment = new QuizFragment();
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        fragment.Y(bundle);
        pagerAdapter.fragments.add(fragment);
        pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("prilemexDetailPagerAdapter");
            throw null;
        }
        itemId = getDetailArgs().b;
        NullChecks.checkNotNullParameter(itemId, "itemId");
        fragment = new QuizFragment();
        bundle = new Bundle();
        bundle.putString("itemId", itemId);
        fragment.Y(bundle);
        pagerAdapter.fragments.add(fragment);
        pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("prilemexDetailPagerAdapter");
            throw null;
        }
        itemId = getDetailArgs().b;
        NullChecks.checkNotNullParameter(itemId, "itemId");
        fragment = new QuizFragment();
        bundle = new Bundle();
        bundle.putString("itemId", itemId);
        fragment.Y(bundle);
        pagerAdapter.fragments.add(fragment);
        TabPagerBinding tabPagerBinding = binding;
        if (tabPagerBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager = tabPagerBinding.viewPager;
        pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("prilemexDetailPagerAdapter");
            throw null;
        }
        // Must come before the mediator is attached below, which throws if the pager has no
        // adapter yet.
        viewPager.setAdapter(pagerAdapter);
        tabPagerBinding = binding;
        if (tabPagerBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabPagerBinding.viewPager.b(new PrilemexPageChangeCallback(this));
        tabPagerBinding = binding;
        if (tabPagerBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Link the tabs to the pager
        TabLayout tabLayout = tabPagerBinding.tabLayout;
        viewPager = tabPagerBinding.viewPager;
        PrilemexTabStrategy strategy = new PrilemexTabStrategy(this);
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
        // Attaching twice throws. mediator.e is set to true only after the adapter check passes.
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.d = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        // Links both ways: page changes move the tab indicator, and tab selection moves the pager.
        viewPager.b(new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout));
        tabLayout.a(mediator.f = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager, true));
        TabLayoutMediator.PagerAdapterObserver observer = mediator.g = mediator.new PagerAdapterObserver();
        // The observer is registered on the adapter the mediator holds.
        mediator.d.o(observer);
        mediator.a();
        // Puts the tab strip on the pager's current page with zero offset, so the indicator
        // matches from the start.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0f, true, true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        NullChecks.checkNotNullParameter(menu, "menu");
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // The settings_voice and translate items of this menu are handled in H.
        inflater.inflate(R.menu.prilemex_detail_menu, menu);
    }

    public final PrilemexDetailArgs getDetailArgs() {
        return (PrilemexDetailArgs) argsViewModel.getValue();
    }

    public final PrilemexDetailViewModel getSharedViewModel() {
        return (PrilemexDetailViewModel) sharedViewModel.getValue();
    }
}
