package com.branetro.learnenglishtenses.ui.test.results;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n_2;

import com.branetro.learnenglishtenses.R;

import core.LazyFactory;
import app.databinding.SentenceBindingBase;
import app.dialog.EventObserver;
import lazy.LazyValue;
import tenses.ui.QuizSubtitleOrResultsListener;
import app.play.DualResultObserver;
import app.quiz.DismissClickListener;
import app.quiz.ResetConfirmListener;
import sentence.ResultsClickHandler;
import sentence.ResultsObserver;
import app.sentence.SentenceViewModel;
import app.quiz.WordAdapter;

/**
 * Shows the saved test results in a list and offers deleting all of them from the menu. The view
 * model and the repository are both resolved lazily, on first access.
 */
public final class TestResultsFragment extends n_2 {

    public static final int INITIAL_INDEX = 0;

    /**
     * The view model is resolved through TestResultsFragment$ViewModelProvider only when getValue
     * is first called, not when the fragment is built.
     */
    public final LazyValue viewModelDelegate = LazyFactory.of(
            new TestResultsFragment$ViewModelProvider(this));

    public final LazyValue repositoryDelegate = LazyFactory.of(
            new TestResultsFragment$RepositoryProvider(this));

    public SentenceBindingBase binding;

    public WordAdapter adapter;

    public Dialog dialog;

    @Override
    public final View C(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (SentenceBindingBase) ViewDataBinding.I(inflater, R.layout.fragment_test_results,
                container, false, null);
        // The view model must be set on the binding here, because O reads binding.viewModel back
        // and skips the adapter and observers when it is null.
        binding.setViewModel(getViewModel());
        a0();
        return binding.m;
    }

    @Override
    public final void D() {
        M = true;
        binding.S();
    }

    @Override
    public final void O(View view) {
        binding.R(r());

        SentenceViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            adapter = new WordAdapter(viewModel);
            binding.recyclerView.setItemAnimator(null);
            binding.recyclerView.setAdapter(adapter);
            // The results observer is registered only when the view model is present. The button
            // and event observers below are registered either way.
            viewModel.testResults.f(r(), new DualResultObserver(viewModel, 1));
        } else {
            Log.d("ViewModel", "ViewModel not initialized when attempting to set up adapter.");
        }

        binding.button.setOnClickListener(new QuizSubtitleOrResultsListener(this, 1));

        getViewModel().resultsEvent.f(r(), new EventObserver<>(new ResultsObserver(this)));

        getViewModel().clickEvent.f(r(), new EventObserver<>(new ResultsClickHandler(this)));
    }

    @Override
    public final void B(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.test_result_menu, menu);
    }

    @Override
    public final boolean H(final MenuItem item) {
        int itemId = item.getItemId();
        // Only the delete item is handled here and returns true. Any other id returns false.
        if (itemId == R.id.delete) {

            // Building and showing the dialog deletes nothing. Deletion runs only from the
            // positive button's ResetConfirmListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(U());

            builder.setTitle(p().getString(R.string.delete_test_results_all));
            builder.setMessage(p().getString(R.string.delete_test_results_all_sure));
            builder.setPositiveButton(p().getString(R.string.delete_all_button_label),
                    new ResetConfirmListener(this, 0));
            builder.setNegativeButton(p().getString(R.string.cancel_button_label),
                    DismissClickListener.INSTANCE);

            builder.show();
            return true;
        }
        return false;
    }

    /**
     * The first call triggers resolution through viewModelDelegate. Later calls go through the
     * same delegate.
     */
    public final SentenceViewModel getViewModel() {
        return (SentenceViewModel) viewModelDelegate.getValue();
    }
}
