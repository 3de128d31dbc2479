package app.results.detail;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.l0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

import app.databinding.ProgressScreenBinding;

import app.quiz2.Test;

import app.core.uu0;

/**
 * Reacts to the loaded test. It works out pass or fail and, when fromTest is set, plays the
 * matching animation and updates the test count.
 */
public final class ResultsStateObserver implements l0_2 {

    public ResultsStateObserver(TestResultsDetailViewModel viewModel, TestResultsDetailFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void d(Object value) {
        TestResultsDetailViewModel viewModel = this.viewModel;
        TestResultsDetailFragment fragment = this.fragment;
        Test test = (Test) value;
        int startIndex = TestResultsDetailFragment.startIndex;

        x8.i_2.f(fragment, "this$0");


        // A null emission is ignored and nothing is shown.
        if (test != null) {
            Object it = viewModel.testInfo.d();
            x8.i_2.b(it);

            // A score of 40 percent or more counts as passed: 40 passes, 39 fails. The result is
            // kept in initialLoad, which the animation choice below reads.
            boolean passed = ((((app.quiz2.Test) (it)).scorePercent >= 40) ? true : false);
            viewModel.initialLoad = passed;


            TestResultsDetailViewModel viewModel_ = viewModel;
            Object it_ = viewModel_.testInfo.d();
            x8.i_2.b(it_);

            boolean isAllPassed = viewModel_.initialLoad;

            Log.d("isAllPassed", isAllPassed + " " + ((app.quiz2.Test) (it_)).scorePercent);

            // Animations and the count update happen only when fromTest is set.
            if (fragment.getViewModel().fromTest) {
                ProgressScreenBinding binding = fragment.binding;
                // With no binding this throws instead of skipping the animation.
                if (binding == null) {
                    x8.i_2.j("binding");
                    throw null;
                }
                LottieAnimationView successView = binding.lottieSecond;

                x8.i_2.e(successView, "binding.successAnimation");

                binding = fragment.binding;
                if (binding == null) {
                    x8.i_2.j("binding");
                    throw null;
                }
                LottieAnimationView sadView = binding.lottieFirst;


                x8.i_2.e(sadView, "binding.sadAnimation");

                if (fragment.getDetailViewModel().initialLoad) {
                    // The attached listener hides this view again when the animation ends.
                    successView.i();
                    successView.setVisibility(View.VISIBLE);
                    successView.c(new SuccessAnimationListener(successView));
                } else {
                    sadView.i();
                    sadView.setVisibility(View.VISIBLE);
                    sadView.c(new SadAnimationListener(sadView));
                }

                // Runs on every non-null emission while fromTest is set, so a repeated emission
                // updates the count again.
                uu0.i(a0.a_2.d(viewModel), null, 0, new UpdateTestCountCoroutine(viewModel, null), 3);

            }
        }
    }

    public final TestResultsDetailViewModel viewModel;
    public final TestResultsDetailFragment fragment;
}
