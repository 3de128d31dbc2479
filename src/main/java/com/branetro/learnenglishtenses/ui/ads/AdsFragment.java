package com.branetro.learnenglishtenses.ui.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.fragment.app.Fragment;

import ads.admob.MultiNativeAdvancedHelper;

import app.ads.AdsFadeInAction;
import app.ads.AppViewModel;
import app.ads.FragmentClickListener;

import com.branetro.learnenglishtenses.R;

import common.LazyFactory;

import app.databinding.AdBinding;

import delegates.LazyValue;

import runtime.NullChecks;

/**
 * Screen that loads a native ad into adFrame and offers a skip button.
 */
public final class AdsFragment extends Fragment {

    public AdBinding binding;
    public final LazyValue viewModel = LazyFactory.create(
            new AdsViewModelProvider(this));
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        int flag = AdBinding.INIT_FLAG;
        DataBinderMapperImpl mapper = g_2.a;
        AdBinding inflate = (AdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ads, container,
                false, null);
        NullChecks.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Reading the value here makes AdsViewModelProvider run during view creation, before the
        // views are set up.
        AppViewModel viewModel = (AppViewModel) this.viewModel.getValue();
        inflate.setupViews();
        // Assigned before a0() runs. The root is then taken from the field, which throws if
        // binding is null.
        binding = inflate;
        a0();
        AdBinding adBinding = binding;
        if (adBinding != null) {
            View view2 = adBinding.mRoot;
            NullChecks.checkNotNullExpressionValue(view2, "binding.root");
            return view2;
        }
        NullChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void D() {
        M = true;
        AdBinding adBinding = binding;
        if (adBinding != null) {
            adBinding.S();
        } else {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void O(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        AdBinding adBinding = binding;
        if (adBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adBinding.R(r());
        AdBinding adBinding2 = binding;
        if (adBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adBinding2.skipAdButton.setOnClickListener(new FragmentClickListener(this, 0));
        Context context = U();
        AdBinding adBinding3 = binding;
        if (adBinding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = adBinding3.adFrame;
        // adFrame is checked non-null before it goes to the ad loader, together with the
        // AdsFadeInAction callback.
        NullChecks.checkNotNullExpressionValue(frameLayout, "binding.adFrame");
        MultiNativeAdvancedHelper.loadAdDefault(context, 4, frameLayout, new AdsFadeInAction(this));
    }
}
