/*
 * Task that asks the bound review service to start a review flow for the manager's package,
 * sending the review bundle and a new OnRequestInstallCallback. A RemoteException is logged and
 * fails the task source.
 */
package app.review;

import android.os.IInterface;
import android.os.RemoteException;

import app.review.internal.BaseRequestTask;
import app.review.internal.ReviewService;

public final class RequestReviewTask extends BaseRequestTask {

  public final ReviewManager manager;
  public final com.google.android.gms.tasks.TaskCompletionSource callback;

  public RequestReviewTask(
      ReviewManager manager,
      com.google.android.gms.tasks.TaskCompletionSource callback,
      com.google.android.gms.tasks.TaskCompletionSource tcs) {
    // The first task source goes to the base class; the third is stored here and used for the
    // callback and for errors.
    super(callback);
    this.manager = manager;
    this.callback = tcs;
  }

  @Override
  public final void execute() {
    try {
      // Casts the manager's bound service to ReviewService.
      IInterface service = manager.serviceHolder.service;
      ((ReviewService) service)
          .requestReviewFlow(
              manager.packageName,
              ReviewBundles.create(),
              new OnRequestInstallCallback(manager, callback));
    } catch (RemoteException e) {
      // Logs the failure together with the package name.
      ReviewManager.LOG.error(e, "error requesting in-app review for %s", manager.packageName);
      // trySetException does nothing if the task has already completed.
      callback.trySetException(new RuntimeException(e));
    }
  }
}
