/*
 * Reacts to each test value the fragment observes. For a non-null value, it reads the current test
 * from the view model, stores whether the score passes in initialLoad, and logs the result. When
 * the screen was opened straight from a test, the first such value also plays the success or sad
 * animation and starts UpdateTestCountCoroutine. testCounted stops later values from repeating
 * this.
 */
package app.results.detail;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

import app.databinding.ProgressScreenBinding;

import app.quiz2.Test;


public final class ResultsStateObserver implements Observer {

    public ResultsStateObserver(TestResultsDetailViewModel viewModel, TestResultsDetailFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        TestResultsDetailViewModel viewModel = this.viewModel;
        TestResultsDetailFragment fragment = this.fragment;
        Test test = (Test) value;
        int startIndex = TestResultsDetailFragment.startIndex;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");


        // A null value does nothing. The emitted test is only checked for null; the score comes
        // from getTestInfo instead.
        if (test != null) {
            Test it = viewModel.getTestInfo().getValue();
            // Throws if getTestInfo holds no value at this point.
            kotlin.jvm.internal.Intrinsics.checkNotNull(it);

            // A score of 58 percent or more counts as passed: 58 passes, 57 fails. The result is
            // kept in initialLoad, which the animation choice below reads.
            boolean passed = it.scorePercent >= 58;
            viewModel.initialLoad = passed;


            TestResultsDetailViewModel viewModel_ = viewModel;
            Test it_ = viewModel_.getTestInfo().getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(it_);

            // Reads back the value just stored, so the log shows this emission's pass result.
            boolean isAllPassed = viewModel_.initialLoad;

            Log.d("isAllPassed", isAllPassed + " " + ((app.quiz2.Test) (it_)).scorePercent);

            // Results opened from anywhere else stop here, with no animation and no count.
            if (fragment.getArgs().fromTest) {
                // The test is counted and celebrated once, not again when the view is rebuilt.
                if (viewModel.testCounted) {
                    return;
                }
                // Set before the animation and the launch, so any later value returns at the check
                // above.
                viewModel.testCounted = true;
                ProgressScreenBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView successView = binding.lottieSecond;

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(successView, "binding.successAnimation");

                binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView sadView = binding.lottieFirst;


                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sadView, "binding.sadAnimation");

                // initialLoad is read through the fragment's view model. A pass plays
                // lottieSecond, the success view; anything else plays lottieFirst, the sad view.
                if (fragment.getDetailViewModel().initialLoad) {
                    successView.playAnimation();
                    successView.setVisibility(View.VISIBLE);
                    // A new listener is added on each play. When the animation ends, it removes
                    // every listener and hides the view.
                    successView.addAnimatorListener(new SuccessAnimationListener(successView));
                } else {
                    sadView.playAnimation();
                    sadView.setVisibility(View.VISIBLE);
                    sadView.addAnimatorListener(new SadAnimationListener(sadView));
                }

                // Runs on the first non-null emission while fromTest is set.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateTestCountCoroutine(viewModel, null));

            }
        }
    }

    /**
     * The observer reads and updates this view model's initialLoad and testCounted flags.
     */
    public final TestResultsDetailViewModel viewModel;
    public final TestResultsDetailFragment fragment;
}
