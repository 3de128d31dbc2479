package com.branetro.learnenglishtenses.ui.packs;

import a0.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.TenseProgressBindingBase;

import com.branetro.learnenglishtenses.R;

import app.core.ds0;
import app.core.jc;
import app.core.lw0;
import app.core.uu0;

import n8.c_2;

import packs.PacksFragmentArgs;
import ui.packs.PacksLoadItemsCoroutine;
import ui.packs.PacksViewModel;

import q1.f_2;
import q1.l_2;

import tenses.ui.FutureTenseClickListener;
import tenses.ui.PastTenseClickListener;
import tenses.ui.PresentTenseClickListener;

import x8.i_2;
import x8.j_2;
import x8.t_2;

/**
 * Screen listing the items of one pack. Its navigation arguments must carry packId, which becomes
 * the view model's parameter.
 */
public final class PacksFragment extends Fragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Arguments come from the fragment's bundle through ArgumentsProvider. A null bundle fails
     * with IllegalStateException when the arguments are first read.
     */
    public final f_2 navArgs = new f_2<>(t_2.a(PacksFragmentArgs.class), new ArgumentsProvider(this));
    public final c_2 viewModel$delegate;
    public TenseProgressBindingBase binding;

    public PacksFragment() {
        // Supplies the pack id from the navigation arguments as the view model's parameter
        final class ParametersProvider extends j_2 implements w8.a_2 {
            public ParametersProvider() {
                super(0);
            }

            @Override
            public final Object c() {
                // This reads navArgs each time c() is called, not when the provider is built. The
                // fragment must therefore have its arguments by the time the view model is
                // created.
                return lw0.b(((PacksFragmentArgs) PacksFragment.this.navArgs.getValue()).packId);
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
        // The view model is owned by this fragment and receives the pack id through
        // parametersProvider.
        this.viewModel$delegate = ds0.b(new ViewModelCreator(this, parametersProvider));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        TenseProgressBindingBase binding2 = (TenseProgressBindingBase) TenseProgressBindingBase.I(inflater, R.layout.fragment_packs, container, false, null);
        i_2.e(binding2, "inflate(inflater, container, false)");
        // The view model is set on the binding before the binding is stored and its root returned.
        binding2.setViewModel((PacksViewModel) this.viewModel$delegate.getValue());
        this.binding = binding2;
        a0();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.m;
            i_2.e(view, "binding.root");
            return view;
        }
        // The throw null after this call means no path goes on with a null binding.
        i_2.j("binding");
        throw null;
    }

    @Override
    public final void D() {
        this.M = true;
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.S();
        } else {
            i_2.j("binding");
            throw null;
        }
    }

    @Override
    public final void K() {
        this.M = true;
        PacksViewModel vm = (PacksViewModel) this.viewModel$delegate.getValue();
        // A new PacksLoadItemsCoroutine is launched on every K call, so items are reloaded each
        // time K runs rather than once.
        uu0.i(a_2.d(vm), null, 0, new PacksLoadItemsCoroutine(vm, null), 3);
    }

    @Override
    public final void O(View view) {
        i_2.f(view, "view");
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            i_2.j("binding");
            throw null;
        }
        // The binding's lifecycle owner is set before the click listeners are attached.
        viewDataBinding.R(r());
        TenseProgressBindingBase binding2 = this.binding;
        if (binding2 != null) {
            binding2.buttonPast.setOnClickListener(new PastTenseClickListener(this, 1));
            TenseProgressBindingBase binding3 = this.binding;
            if (binding3 != null) {
                binding3.buttonPresent.setOnClickListener(new PresentTenseClickListener(this, 1));
                TenseProgressBindingBase binding4 = this.binding;
                if (binding4 != null) {
                    binding4.buttonFuture.setOnClickListener(new FutureTenseClickListener(this, 1));
                } else {
                    i_2.j("binding");
                    throw null;
                }
            } else {
                i_2.j("binding");
                throw null;
            }
        } else {
            i_2.j("binding");
            throw null;
        }
    }

    /**
     * Opens the levels screen with isQuiz always true. Bundle.putString accepts null, so a null
     * title or itemId is passed through unchanged.
     */
    public final void navigateToLevels(String title, String itemId) {
        l_2 navController = jc.b(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("itemId", itemId);
        bundle.putBoolean("isQuiz", true);
        navController.l(R.id.action_packsFragment_to_levelsFragment, bundle, null);
    }
}
