/*
 * Receives the result of the review flow and completes the task source with null.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ReviewResultReceiver extends ResultReceiver {
  public final com.google.android.gms.tasks.TaskCompletionSource callback;

  public ReviewResultReceiver(Handler handler, com.google.android.gms.tasks.TaskCompletionSource callback) {
    // The handler decides which thread onReceiveResult runs on.
    super(handler);
    this.callback = callback;
  }

  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    // Any result code and data complete the task with null; trySetResult does nothing if the task
    // is already done.
    callback.trySetResult(null);
  }
}
