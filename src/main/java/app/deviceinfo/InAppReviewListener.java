/*
 * Handles the result of a Play in-app review request. When the request task succeeds, it takes the
 * ReviewInfo from it and launches the review flow through the ReviewManager that RateUs keeps. It
 * then attaches the shared logging listener to that flow. A failed request is only logged.
 */
package app.deviceinfo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;


public final class InAppReviewListener implements OnCompleteListener {
    public final Activity activity;

    public InAppReviewListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_showGoogleInAppReview");
        Task reviewFlow = null;
        if (task.isSuccessful()) {
            ReviewInfo reviewDetails = (ReviewInfo) task.getResult();
            // RateUs.requestInAppReview stores this manager before it requests the flow, so it is
            // set when this listener runs from that path; a null manager skips the launch.
            ReviewManager reviewClient = RateUs.reviewManager;
            if (reviewClient != null) {
                // For a no-op review the library shows no screen and completes the flow at once.
                reviewFlow = reviewClient.launchReviewFlow(activity, reviewDetails);
            }
            if (reviewFlow != null) {
                reviewFlow.addOnCompleteListener(ReviewCompletedListener.INSTANCE);
            }
        } else {
            Log.d("Rate App", "Google in-app review request wasn't successful.");
        }
    }
}
