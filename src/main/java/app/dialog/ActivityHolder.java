package app.dialog;

import android.app.Activity;

import com.google.android.material.slider.LabelFormatter;

import com.branetro.learnenglishtenses.R;

/**
 * Wraps an Activity so it can label the difficulty slider.
 */
public final class ActivityHolder implements LabelFormatter {

  public final Activity activity;

  public ActivityHolder(Activity activity) {

    super();

    this.activity = activity;
  }

  /**
   * Labels a difficulty slider position with its test_difficulty entry.
   */
  @Override
  public String getFormattedValue(float value) {
    return activity.getResources().getStringArray(R.array.test_difficulty)[(int) value];
  }
}
