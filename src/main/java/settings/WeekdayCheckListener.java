/*
 * Handles one weekday chip. It records the chip's checked state at this listener's index in a
 * boolean array and saves that day's selection through a DaySelectedCoroutine launched in the view
 * model's scope. The array is held by reference, so each write is seen by any other code that
 * holds the same array.
 */
package settings;

import android.widget.CompoundButton;

import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;

public final class WeekdayCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Changed in place; index must be within the array's length, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    public final boolean[] selectedDays;

    public final int index;
    public final SettingsFragment fragment;
    public final DayOfWeek day;

    public WeekdayCheckListener(boolean[] selectedDays, int index, SettingsFragment fragment, DayOfWeek day) {
        this.selectedDays = selectedDays;
        this.index = index;
        this.fragment = fragment;
        this.day = day;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean[] selectedDays = this.selectedDays;
        int index = this.index;
        SettingsFragment fragment = this.fragment;
        DayOfWeek day = this.day;
        int initMarker = SettingsFragment.initMarker;
        Intrinsics.checkNotNullParameter(selectedDays, "$selectedDays");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The write comes before the read-back below, so isSelected always equals isChecked.
        selectedDays[index] = isChecked;
        // A null day throws here, after the array has already been updated.
        Intrinsics.checkNotNullExpressionValue(day, "currentDay");
        boolean isSelected = selectedDays[index];
        SettingsViewModel viewModel = fragment.getViewModel();
        // Each toggle launches its own coroutine carrying the day and its new state.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DaySelectedCoroutine(viewModel, day, isSelected));
    }
}
