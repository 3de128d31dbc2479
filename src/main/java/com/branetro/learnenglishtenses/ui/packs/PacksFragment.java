/*
 * Shows the packs screen. The view is inflated with data binding and bound to a PacksViewModel
 * that Koin resolves lazily, using the isQuiz flag from the navigation arguments as its parameter.
 * Items are reloaded in the view model's coroutine scope on each resume, and the three cards get
 * click listeners once the view exists. Choosing a pack navigates to the levels screen with the
 * pack's title and id. The binding field is written in onCreateView and then read by onViewCreated
 * and onDestroyView, so those must run after it.
 */
package com.branetro.learnenglishtenses.ui.packs;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.TenseProgressBindingBase;

import com.branetro.learnenglishtenses.R;

import kotlin.LazyKt;
import androidx.navigation.fragment.NavHostFragment;
import org.koin.core.parameter.ParametersHolderKt;
import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import packs.PacksFragmentArgs;
import ui.packs.PacksLoadItemsCoroutine;
import ui.packs.PacksViewModel;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import tenses.ui.FutureTenseClickListener;
import tenses.ui.PastTenseClickListener;
import tenses.ui.PresentTenseClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PacksFragment extends Fragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Built on first getValue from the Bundle that ArgumentsProvider returns, so reading it before
     * the fragment has arguments throws IllegalStateException.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PacksFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Resolved on first getValue; because the parameters lambda reads navArgs, creating the view
     * model also needs the fragment's arguments.
     */
    public final Lazy viewModel$delegate;
    /**
     * Written in onCreateView and unbound but not cleared in onDestroyView, so the null checks
     * below only catch use before the first inflation.
     */
    public TenseProgressBindingBase binding;

    public PacksFragment() {
        // Supplies the pack id from the navigation arguments as the view model's parameter
        final class ParametersProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public ParametersProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Only isQuiz is passed to the view model, and it is read once, when the lazy view
                // model is first created, not on later calls.
                return ParametersHolderKt.parametersOf(((PacksFragmentArgs) PacksFragment.this.navArgs.getValue()).isQuiz);
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
        this.viewModel$delegate = LazyKt.lazy(new ViewModelCreator(this, parametersProvider));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TenseProgressBindingBase binding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_packs, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(inflater, container, false)");
        // Setting the view model here is the first getValue, so the view model and the navigation
        // args are both resolved during inflation.
        binding2.setViewModel((PacksViewModel) this.viewModel$delegate.getValue());
        this.binding = binding2;
        setHasOptionsMenu(true);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PacksViewModel vm = (PacksViewModel) this.viewModel$delegate.getValue();
        // The load runs in the view model's scope, so it is not cancelled with the view, and it
        // starts again on every resume, for example after returning from the levels screen.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PacksLoadItemsCoroutine(vm, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Using the view lifecycle rather than the fragment's stops LiveData-bound expressions
        // from updating a destroyed view.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        TenseProgressBindingBase binding2 = this.binding;
        if (binding2 != null) {
            binding2.perfectCard.setOnClickListener(new PastTenseClickListener(this, 1));
            TenseProgressBindingBase binding3 = this.binding;
            if (binding3 != null) {
                binding3.simpleCard.setOnClickListener(new PresentTenseClickListener(this, 1));
                TenseProgressBindingBase binding4 = this.binding;
                if (binding4 != null) {
                    binding4.continuousCard.setOnClickListener(new FutureTenseClickListener(this, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Builds the argument Bundle by hand under the fixed keys title, itemId and isQuiz, and always
     * sets isQuiz to true whatever flag this screen was opened with; findNavController throws
     * IllegalStateException if the fragment is not hosted in a NavHostFragment.
     */
    public final void navigateToLevels(String title, String itemId) {
        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("itemId", itemId);
        bundle.putBoolean("isQuiz", true);
        navController.navigate(R.id.action_packsFragment_to_levelsFragment, bundle, null);
    }

    /** The name the tense card click listeners call. */
    public final void openPack(String title, String itemId) {
        navigateToLevels(title, itemId);
    }
}
