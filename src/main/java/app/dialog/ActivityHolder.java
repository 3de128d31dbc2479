package app.dialog;

import android.app.Activity;

import app.callbacks.ActivityProvider;

/**
 * Wraps an Activity so it can be passed as an ActivityProvider.
 */
public final class ActivityHolder implements ActivityProvider {

  public final Activity activity;

  public ActivityHolder(Activity activity) {

    super();

    this.activity = activity;
  }
}
