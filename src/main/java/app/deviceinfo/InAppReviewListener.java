package app.deviceinfo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.review.ReviewClient;
import app.review.ReviewDetails;
import app.review.ReviewResultReceiver;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

import tasks.CompletionListener;
import tasks.HomeViewModel;
import tasks.ResultTask;
import tasks.TaskSource;

/**
 * Runs after the review-info request completes. On success it launches the review flow and logs
 * when that flow ends.
 */
public final class InAppReviewListener implements CompletionListener {
    public final Activity activity;

    public InAppReviewListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(ResultTask task) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_showGoogleInAppReview");
        HomeViewModel homeViewModel = null;
        if (task.isSuccessful()) {
            ReviewDetails reviewDetails = (ReviewDetails) task.getResult();
            ReviewClient reviewClient = RateUs.reviewManager;
            // If reviewManager is null, no follow-up task exists and no completion is logged.
            if (reviewClient != null) {
                // A no-op review shows no screen, so a task already completed with null takes the
                // flow's place.
                if (!reviewDetails.isNoOp()) {
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewDetails.getConfirmationIntent());
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskSource taskSource = new TaskSource();
                    // The receiver completes taskSource on the client's handler once the review
                    // screen reports back.
                    intent.putExtra("result_receiver", new ReviewResultReceiver(reviewClient.handler, taskSource));
                    activity.startActivity(intent);
                    homeViewModel = taskSource.task;
                } else {
                    HomeViewModel homeViewModel2 = new HomeViewModel<>();
                    homeViewModel2.setResult(null);
                    homeViewModel = homeViewModel2;
                }
            }
            if (homeViewModel != null) {
                homeViewModel.addOnCompleteListener(ReviewCompletedListener.INSTANCE);
            }
        } else {
            Log.d("Rate App", "Google in-app review request wasn't successful.");
        }
    }
}
