/*
 * Shows the stored test results in a list and reacts to the view model's delete and open events.
 * The SentenceViewModel and a DialogFactory come from lazy holders filled by the two provider
 * classes. onCreateView inflates the data binding and hands it the view model. onViewCreated then
 * builds the adapter from that same view model and subscribes observers to its results list and to
 * both events, all tied to the view lifecycle. The options menu offers a delete-all action behind
 * a confirmation dialog.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.branetro.learnenglishtenses.R;

import app.databinding.SentenceBindingBase;
import app.dialog.DialogFactory;
import app.dialog.EventObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import tenses.ui.QuizSubtitleOrResultsListener;
import app.play.DualResultObserver;
import app.quiz.DismissClickListener;
import app.quiz.ResetConfirmListener;
import sentence.ResultsClickHandler;
import sentence.DeleteResultPrompt;
import app.sentence.SentenceViewModel;
import app.sentence.TestResultsAdapter;

public final class TestResultsFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;

    /**
     * Resolved on the first getViewModel call, which onCreateView makes, so the view model lives
     * in this fragment's ViewModelStore and outlasts a recreated view.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(
            new TestResultsFragment$ViewModelProvider(this));

    public final Lazy<DialogFactory> dialogFactory = LazyKt.lazy(
            new TestResultsFragment$RepositoryProvider(this));

    /**
     * Filled by onCreateView; onViewCreated and onDestroyView both rely on it having been set
     * first.
     */
    public SentenceBindingBase binding;

    public TestResultsAdapter adapter;

    public Dialog startQuizDialog;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_results,
                container, false);
        // Reading the view model here triggers its lazy resolution; the null check in
        // onViewCreated reads it back through the binding's viewModel field.
        binding.setViewModel(getViewModel());
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Lets LiveData bound in the layout update only while the view lifecycle is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        SentenceViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            adapter = new TestResultsAdapter(viewModel);
            binding.recyclerView.setItemAnimator(null);
            binding.recyclerView.setAdapter(adapter);
            // Observed with the view lifecycle owner, so the subscription ends with the view and a
            // recreated view does not stack a second live observer.
            viewModel.testResults.observe(getViewLifecycleOwner(), new DualResultObserver(viewModel, 1));
        } else {
            // Only logs; the button listener and event observers below are still attached, and
            // they reach the view model through getViewModel instead of the binding.
            Log.d("ViewModel", "ViewModel not initialized when attempting to set up adapter.");
        }

        binding.button.setOnClickListener(new QuizSubtitleOrResultsListener(this, 1));

        getViewModel().deleteTestEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new DeleteResultPrompt(this)));

        getViewModel().openTestResultEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ResultsClickHandler(this)));
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.test_result_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.delete) {

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

            builder.setTitle(getResources().getString(R.string.delete_test_results_all));
            builder.setMessage(getResources().getString(R.string.delete_test_results_all_sure));
            // Confirming runs ResetConfirmListener with this fragment; cancelling uses the shared
            // DismissClickListener instance.
            builder.setPositiveButton(getResources().getString(R.string.delete_all_button_label),
                    new ResetConfirmListener(this, 0));
            builder.setNegativeButton(getResources().getString(R.string.cancel_button_label),
                    DismissClickListener.INSTANCE);

            builder.show();
            return true;
        }
        // Unhandled items return false so the framework keeps dispatching them.
        return false;
    }

    public final SentenceViewModel getViewModel() {
        return (SentenceViewModel) viewModelDelegate.getValue();
    }
}
