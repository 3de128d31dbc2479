/*
 * Shows a native ad screen from the fragment_ads layout. onCreateView inflates the binding, calls
 * its setupViews, stores it and enables the options menu. onViewCreated gives the binding the view
 * lifecycle owner, attaches the skip handler to skipAdButton, and asks MultiNativeAdvancedHelper
 * to load an ad into adFrame with an AdsFadeInAction callback bound to this fragment.
 * onDestroyView unbinds the binding that onCreateView created.
 */
package com.branetro.learnenglishtenses.ui.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ads.admob.MultiNativeAdvancedHelper;

import app.ads.AdsFadeInAction;
import app.ads.AppViewModel;
import app.ads.FragmentClickListener;

import com.branetro.learnenglishtenses.R;

import kotlin.LazyKt;

import app.databinding.AdBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class AdsFragment extends Fragment {

    /**
     * Holds the binding from onCreateView until onDestroyView unbinds it. Any read while it is
     * null throws through Intrinsics.
     */
    public AdBinding binding;
    public final Lazy viewModel = LazyKt.lazy(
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
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int flag = AdBinding.INIT_FLAG;
        AdBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_ads, container,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Reading the lazy delegate here resolves AppViewModel through AdsViewModelProvider during
        // view creation, not on some later access.
        AppViewModel viewModel = (AppViewModel) this.viewModel.getValue();
        inflate.setupViews();
        // Assigned before setHasOptionsMenu(true) runs. The root is then taken from the field, which throws if
        // binding is null.
        binding = inflate;
        setHasOptionsMenu(true);
        AdBinding adBinding = binding;
        if (adBinding != null) {
            View view2 = adBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
            return view2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AdBinding adBinding = binding;
        if (adBinding != null) {
            adBinding.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdBinding adBinding = binding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With the view lifecycle owner set, any LiveData used in the layout's binding expressions
        // is observed only while this view exists.
        adBinding.setLifecycleOwner(getViewLifecycleOwner());
        AdBinding adBinding2 = binding;
        if (adBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adBinding2.skipAdButton.setOnClickListener(new FragmentClickListener(this, 0));
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        Context context = requireContext();
        AdBinding adBinding3 = binding;
        if (adBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = adBinding3.adFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adFrame");
        MultiNativeAdvancedHelper.loadAdDefault(context, 4, frameLayout, new AdsFadeInAction(this));
    }
}
