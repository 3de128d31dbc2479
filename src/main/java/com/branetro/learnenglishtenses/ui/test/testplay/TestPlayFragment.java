/*
 * Runs one timed test in which words are shown in a wrapping flex grid and tapped through a click
 * handler. The constructor links the navigation arguments (two quiz values, question count,
 * difficulty and test date) to the TestPlayViewModel as Koin parameters, with both held lazily.
 * onCreateView binds the view model, onViewCreated sets up the word list, four LiveData observers
 * and the button, and onResume and onPause start and stop the view model's timer. The back press
 * and the toolbar up button both lead to the same exit confirmation dialog.
 */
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
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.branetro.learnenglishtenses.R;

import databinding.QuizBindingBase;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import hint.HintObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;
import app.quiz.ActionTestPlayToSettings;
import app.quiz.AnswersObserver;
import app.quiz.DismissClickListener;
import app.quiz.ItemsObserver;
import app.quiz.NavigateToResultsObserver;
import app.quiz.ResetConfirmListener;
import app.quiz.TestPlayClickListener;
import app.quiz.TestPlayFragmentArgs;
import app.quiz.TestPlayViewModel;
import app.quiz.WordAdapter;
import app.quiz.WordClickHandler;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TestPlayFragment extends Fragment {

    public static final int INITIAL_STATE = 0;

    /**
     * Parses TestPlayFragmentArgs the first time getNavArgs is called; the provider object returns
     * the Bundle that NavArgsLazy reads.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(TestPlayFragmentArgs.class),
            new TestPlayArgumentsProvider(this));

    /**
     * Assigned in the constructor because its factory is an inner class that captures this
     * fragment.
     */
    public final Lazy viewModelDelegate;

    public QuizBindingBase binding;

    public WordAdapter adapter;

    public TestPlayFragment() {
        // Nothing here reads the arguments; they are read only when Koin asks for the view model's
        // parameters, which follows the first getViewModel call in onCreateView.
        super();

        // Hands the navigation arguments to the view model as its parameters.
        final class ArgsFactoryLambda extends Lambda implements Function0 {
            ArgsFactoryLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each of the five parameters calls getNavArgs, and every call reads the
                // same lazy holder.
                return ParametersHolderKt.parametersOf(
                        TestPlayFragment.getNavArgs(TestPlayFragment.this).quizOne,
                        TestPlayFragment.getNavArgs(TestPlayFragment.this).quizTwo,
                        TestPlayFragment.getNavArgs(TestPlayFragment.this).noQuestions,
                        TestPlayFragment.getNavArgs(TestPlayFragment.this).difficulty,
                        TestPlayFragment.getNavArgs(TestPlayFragment.this).testDate);
            }
        }

        ArgsFactoryLambda argsFactory = new ArgsFactoryLambda();
        viewModelDelegate = LazyKt.lazy(
                new TestPlayFragment$ViewModelFactory(this, argsFactory));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_play,
                container, false);
        // First call to getViewModel, so the view model, and through it the argument parsing, is
        // resolved here.
        binding.setViewModel(getViewModel());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Repeats the stop done in onPause, so the timer is stopped again before the binding is
        // released.
        TestPlayViewModel viewModel = getViewModel();
        viewModel.timer.cancel();
        viewModel.timer.purge();

        binding.unbind();
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.test_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        int itemId = item.getItemId();
        // The toolbar up button does not navigate directly; it opens the same exit dialog that the
        // back callback shows.
        if (itemId == android.R.id.home) {
            registerBackCallback();
            showExitDialog();
            result = true;
        } else if (itemId == R.id.settings_voice) {
            NavHostFragment.findNavController(this).navigate(
                    new ActionTestPlayToSettings(true));
            result = true;
        } else {
            // Unhandled items return false so the framework keeps dispatching them.
            result = false;
        }

        return result;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Stopping here and restarting in onResume keeps the timer from running while the fragment
        // is paused.
        TestPlayViewModel viewModel = getViewModel();
        viewModel.timer.cancel();
        viewModel.timer.purge();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // startTimer runs on every resume, including the first one after the view is created.
        getViewModel().startTimer();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        // Only change this layout value when it differs, then request a new layout.
        if (layoutManager.getJustifyContent() != JustifyContent.CENTER) {
            layoutManager.setJustifyContent(JustifyContent.CENTER);
            layoutManager.requestLayout();
        }
        // The later setAlignItems call replaces this one, so items end up centred on the cross
        // axis of each wrapped row.
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.CENTER);

        TestPlayViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            // The click handler gets both the view model and this fragment.
            WordClickHandler wordClickCallback = new WordClickHandler(viewModel, this);

            adapter = new WordAdapter(wordClickCallback);
            // Tells RecyclerView that adapter changes do not alter the list's own size, so it can
            // skip a full relayout.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(layoutManager);

            // getItemAnimator can return null, hence the check; 50 ms shortens the add animation
            // for each new word.
            RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
            if (animator != null) {
                animator.setAddDuration(50);
            }

            // All four observers use the view lifecycle owner, so they detach when the view is
            // destroyed and are not duplicated when it is recreated.
            viewModel.shuffledItemsView.observe(getViewLifecycleOwner(), new AnswersObserver(this, viewModel));
            viewModel.itemsView.observe(getViewLifecycleOwner(), new ItemsObserver(viewModel, this));
            viewModel.noSentencesLive.observe(getViewLifecycleOwner(), new HintObserver(this, 1));
            viewModel.isCorrectView.observe(getViewLifecycleOwner(), new NavigateToResultsObserver(this, viewModel));

            binding.button.setOnClickListener(new TestPlayClickListener(this, viewModel));
        } else {
            // Only logs; the back callback below is still registered.
            Log.d("ViewModel", "ViewModel not initialized when attempting to set up adapter.");
        }

        // Registered against the view lifecycle owner, so the callback is removed together with
        // the view.
        registerBackCallback();
    }

    /**
     * Static so the inner argument factory can reach the lazy holder; NavArgsLazy reuses its
     * parsed result while the arguments bundle is unchanged.
     */
    public static final TestPlayFragmentArgs getNavArgs(TestPlayFragment fragment) {
        return (TestPlayFragmentArgs) fragment.navArgsLazy.getValue();
    }

    public final TestPlayViewModel getViewModel() {
        return (TestPlayViewModel) viewModelDelegate.getValue();
    }

    public final void registerBackCallback() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(getViewLifecycleOwner(),
                        new OnBackPressedCallback(true) {
                            @Override
                            public final void handleOnBackPressed() {
                                showExitDialog();
                            }
                        }
                );
            }
        }
    }

    public final void showExitDialog() {
        // requireContext throws IllegalStateException if this runs while the fragment is not
        // attached to a context.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(getResources().getString(R.string.exit_test));
        builder.setMessage(getResources().getString(R.string.exit_test_sure));
        builder.setPositiveButton(getResources().getString(R.string.exit_test_exit),
                new ResetConfirmListener(this));
        builder.setNegativeButton(getResources().getString(R.string.exit_test_resume),
                DismissClickListener.INSTANCE);
        builder.show();
    }
}
