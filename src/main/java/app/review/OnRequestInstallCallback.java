/*
 * Callback given to the review service for a review-flow request; it keeps the manager, a named
 * CallbackHelper and the task source it was created with.
 */
package app.review;

import app.review.internal.CallbackHelper;
import app.review.internal.InstallCallbackStub;

public final class OnRequestInstallCallback extends InstallCallbackStub {
  /**
   * Created with this class's own name as its label.
   */
  public final CallbackHelper helper;
  /**
   * The task source that RequestReviewTask hands in with each request.
   */
  public final com.google.android.gms.tasks.TaskCompletionSource callback;
  public final ReviewManager manager;

  public OnRequestInstallCallback(
          ReviewManager manager,
          com.google.android.gms.tasks.TaskCompletionSource callback) {
    this.manager = manager;
    this.helper = new CallbackHelper("OnRequestInstallCallback");
    this.callback = callback;
  }
}
