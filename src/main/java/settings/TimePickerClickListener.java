/*
 * When clicked, reads the hour and minute from the time picker and converts them into seconds
 * since midnight. It saves that value through a ReminderTimeCoroutine launched in the view model's
 * scope. It then updates the fragment's time text at once with the same value, without waiting for
 * the save to finish.
 */
package settings;

import android.view.View;

import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.time.LocalTime;

public final class TimePickerClickListener implements View.OnClickListener {

    public final MaterialTimePicker timePicker;

    public final SettingsFragment fragment;

    public TimePickerClickListener(MaterialTimePicker timePicker, SettingsFragment fragment) {
        this.timePicker = timePicker;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MaterialTimePicker timePicker = this.timePicker;
        SettingsFragment fragment = this.fragment;
        // The modulo keeps the hour in LocalTime's 0–23 range, so 24 becomes 0. The minute must be
        // 0–59, or LocalTime.of throws DateTimeException.
        int hours = timePicker.getHour() % 24;
        int minutes = timePicker.getMinute();
        LocalTime time = LocalTime.of(hours, minutes);
        // Seconds since midnight: 07:30 gives 7*3600 + 30*60 = 27000.
        int periodInSeconds = time.toSecondOfDay();

        int initMarker = SettingsFragment.initMarker;
        SettingsViewModel mviewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(mviewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderTimeCoroutine(mviewModel, periodInSeconds));
        SettingsFragment.setTimeText(fragment, periodInSeconds);
    }
}
