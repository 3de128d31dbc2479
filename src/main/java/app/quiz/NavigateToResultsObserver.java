package app.quiz;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment;

import app.core.NavigationHelper;

/**
 * Navigates to the results detail whenever notified. The emitted value is never read, so any
 * emission navigates.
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
        String date = viewModel.getTestResult().date;
        NavController navController = NavigationHelper.findNavController(fragment);
        Bundle bundle = new Bundle();
        // The date identifies the result passed on. fromTest is always true on this path.
        bundle.putString("date", date);
        bundle.putBoolean("fromTest", true);
        navController.navigate(R.id.action_testPlayFragment_to_testResultsDetailFragment, bundle, null);
    }
}
