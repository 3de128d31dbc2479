/*
 * Shared listener attached to a launched review flow; it only logs completion, whatever the task's
 * outcome.
 */
package app.deviceinfo;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewCompletedListener implements OnCompleteListener {
    public static final ReviewCompletedListener INSTANCE = new ReviewCompletedListener();

    @Override
    public void onComplete(Task task) {
        Log.d("Rate App", "Google in-app review request completed.");
    }
}
