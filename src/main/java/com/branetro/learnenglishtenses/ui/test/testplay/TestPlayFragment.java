package com.branetro.learnenglishtenses.ui.test.testplay;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.g_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.branetro.learnenglishtenses.R;

import ads.AdLoadedCallback;
import core.ArgsViewModelFactory;
import core.LazyFactory;
import app.core.NavigationHelper;
import databinding.QuizBindingBase;
import hint.HintObserver;
import lazy.LazyValue;
import material.AlertDialogBuilder;
import navigation.ArgumentsLazy;
import app.quiz.ActionTestPlayToSettings;
import app.quiz.AnswersObserver;
import app.quiz.DismissClickListener;
import app.quiz.ItemsObserver;
import app.quiz.NavigateToResultsObserver;
import app.quiz.ResetConfirmListener;
import app.quiz.TestPlayClickListener;
import app.quiz.TestPlayFragmentArgs;
import quiz.TestPlayViewModel;
import app.quiz.WordAdapter;
import app.quiz.WordClickHandler;
import util.ArityLambda;
import util.Reflections;

public final class TestPlayFragment extends n_2 {

    public static final int INITIAL_STATE = 0;

    /**
     * Arguments are read lazily, so the Bundle is only needed when the view model is first built.
     * A missing Bundle throws IllegalStateException at that point.
     */
    public final ArgumentsLazy sharedViewModelLazy = new ArgumentsLazy(
            Reflections.classOf(TestPlayFragmentArgs.class),
            new TestPlayFragment$ArgumentsProvider(this));

    public final LazyValue viewModelDelegate;

    public QuizBindingBase binding;

    public WordAdapter adapter;

    public TestPlayFragment() {
        super();

        // Hands the navigation arguments to the view model as its parameters.
        final class ArgsFactoryLambda extends ArityLambda implements AdLoadedCallback {
            ArgsFactoryLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each of the five parameters calls getSharedViewModel, and every call reads the
                // same lazy holder.
                return ArgsViewModelFactory.create(
                        TestPlayFragment.getSharedViewModel(TestPlayFragment.this).firstParameter,
                        TestPlayFragment.getSharedViewModel(TestPlayFragment.this).secondParameter,
                        TestPlayFragment.getSharedViewModel(TestPlayFragment.this).thirdParameter,
                        TestPlayFragment.getSharedViewModel(TestPlayFragment.this).fourthParameter,
                        TestPlayFragment.getSharedViewModel(TestPlayFragment.this).fifthParameter);
            }
        }

        ArgsFactoryLambda argsFactory = new ArgsFactoryLambda();
        // The view model is created on the first getViewModel call, with argsFactory supplying the
        // navigation arguments as its parameters.
        viewModelDelegate = LazyFactory.of(
                new TestPlayFragment$ViewModelFactory(this, argsFactory));
    }

    @Override
    public final View C(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (QuizBindingBase) ViewDataBinding.I(inflater, R.layout.fragment_test_play,
                container, false, null);
        // O reads binding.viewModel back, so it must be set here before O runs.
        binding.setViewModel(getViewModel());
        a0();
        return binding.m;
    }

    @Override
    public final void D() {
        M = true;

        TestPlayViewModel viewModel = getViewModel();
        // The timer is stopped here as well as in I, before the binding is released.
        viewModel.timer.cancel();
        viewModel.timer.purge();

        binding.S();
    }

    @Override
    public final void B(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.test_menu, menu);
    }

    @Override
    public final boolean H(final MenuItem item) {
        boolean result;
        int itemId = item.getItemId();
        // Both this item and a back press lead to showExitDialog, so leaving through either one
        // asks for confirmation first.
        if (itemId == 16908332) {
            registerBackCallback();
            showExitDialog();
            result = true;
        } else if (itemId == R.id.settings_voice) {
            NavigationHelper.findNavController(this).n(
                    new ActionTestPlayToSettings(true));
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void I() {
        M = true;

        TestPlayViewModel viewModel = getViewModel();
        viewModel.timer.cancel();
        viewModel.timer.purge();
    }

    @Override
    public final void K() {
        M = true;
        getViewModel().resume();
    }

    @Override
    public final void O(View view) {
        binding.R(r());

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(U());
        layoutManager.m1(0);
        // Only change this layout value when it differs, then request a new layout.
        if (layoutManager.B != 2) {
            layoutManager.B = 2;
            layoutManager.D0();
        }
        layoutManager.l1(4);
        layoutManager.n1(1);
        layoutManager.l1(2);

        TestPlayViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            WordClickHandler wordClickCallback = new WordClickHandler(viewModel, this);

            adapter = new WordAdapter(wordClickCallback);
            // RecyclerView's own size does not change with adapter contents, so item changes do
            // not force a relayout of the list.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(layoutManager);

            RecyclerView.j_2 animator = binding.recyclerView.getItemAnimator();
            // The value is set only when an item animator exists. A null animator is left as is.
            if (animator != null) {
                animator.f = 50;
            }

            // All four observers and the button listener are attached only when the view model is
            // non-null.
            viewModel.answers.f(r(), new AnswersObserver(this, viewModel));
            viewModel.items.f(r(), new ItemsObserver(viewModel, this));
            viewModel.hint.f(r(), new HintObserver(this, 1));
            viewModel.navigateToResults.f(r(), new NavigateToResultsObserver(this, viewModel));

            binding.button.setOnClickListener(new TestPlayClickListener(this, viewModel));
        } else {
            Log.d("ViewModel", "ViewModel not initialized when attempting to set up adapter.");
        }

        // This runs even when the view model is null, so a back press still asks before leaving.
        registerBackCallback();
    }

    /**
     * Returns the navigation arguments, not a view model. The first call reads the argument Bundle
     * and throws if it is null.
     */
    public static final TestPlayFragmentArgs getSharedViewModel(TestPlayFragment fragment) {
        return (TestPlayFragmentArgs) fragment.sharedViewModelLazy.getValue();
    }

    public final TestPlayViewModel getViewModel() {
        return (TestPlayViewModel) viewModelDelegate.getValue();
    }

    /**
     * Does nothing when f() or its dispatcher is null. Each call passes a new callback, registered
     * with r() as its owner.
     */
    public final void registerBackCallback() {
        ComponentActivity activity = f();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.o;
            if (dispatcher != null) {
                dispatcher.a(r(),
                        new g_2(true) {
                            @Override
                            public final void a() {
                                showExitDialog();
                            }
                        }
                );
            }
        }
    }

    /**
     * Nothing is reset until the exit button's ResetConfirmListener runs. The resume button only
     * has DismissClickListener.
     */
    public final void showExitDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(U());
        builder.a.d = p().getString(R.string.exit_test);
        builder.a.f = p().getString(R.string.exit_test_sure);
        builder.a.i = p().getString(R.string.exit_test_exit);
        builder.a.j = new ResetConfirmListener(this);
        builder.e(p().getString(R.string.exit_test_resume),
                DismissClickListener.INSTANCE);
        builder.c();
    }
}
