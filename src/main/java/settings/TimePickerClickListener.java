package settings;

import android.view.View;

import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import app.core.CoroutineBuilders;

import scopes.LifecycleScopes;

import j$.time.LocalTime;

/**
 * Saves the time picked in the dialog and shows it right away.
 */
public final class TimePickerClickListener implements View.OnClickListener {

    public final com.google.android.material.timepicker.d_2 timePicker;

    public final SettingsFragment fragment;

    public TimePickerClickListener(com.google.android.material.timepicker.d_2 timePicker, SettingsFragment fragment) {
        this.timePicker = timePicker;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.timepicker.d_2 timePicker = this.timePicker;
        SettingsFragment fragment = this.fragment;
        com.google.android.material.timepicker.g_2 picker = timePicker.P0;
        // The value is reduced mod 24 so LocalTime.of gets 0–23, for example 24 becomes 0. The
        // minutes are passed as they are, and LocalTime.of throws if they fall outside 0–59.
        int hours = picker.l % 24;
        int minutes = picker.m;
        LocalTime time = LocalTime.of(hours, minutes);
        // Stored as seconds since midnight, for example 07:30 gives 27000.
        int periodInSeconds = time.toSecondOfDay();

        int initMarker = SettingsFragment.initMarker;
        SettingsViewModel mviewModel = fragment.getViewModel();
        CoroutineBuilders.launch(LifecycleScopes.getViewModelScope(mviewModel), null, 0, new ReminderTimeCoroutine(mviewModel, periodInSeconds, null), 3);
        // The label updates at once without waiting for the save to finish.
        SettingsFragment.updateReminderTime(fragment, periodInSeconds);
    }
}
