package app.quiz;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigates to the results detail when the test has been scored.
 */
public final class NavigateToResultsObserver implements Observer {
    public final TestPlayFragment fragment;
    public final TestPlayViewModel viewModel;

    public NavigateToResultsObserver(TestPlayFragment testPlayFragment, TestPlayViewModel testPlayViewModel) {
        this.fragment = testPlayFragment;
        this.viewModel = testPlayViewModel;
    }

    @Override
    public final void onChanged(Object finished) {
        TestPlayFragment fragment = this.fragment;
        TestPlayViewModel viewModel = this.viewModel;
        // Only a finished test navigates, and only once: the flag is cleared before leaving, so
        // coming back to this screen does not navigate again.
        if (!Boolean.TRUE.equals(finished)) {
            return;
        }
        viewModel.isCorrectLive.setValue(false);
        String date = viewModel.getTest().date;
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        // The date identifies the result passed on. fromTest is always true on this path.
        bundle.putString("date", date);
        bundle.putBoolean("fromTest", true);
        navController.navigate(R.id.action_testPlayFragment_to_testResultsDetailFragment, bundle, null);
    }
}
