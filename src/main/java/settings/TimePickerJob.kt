/*
 * Opens a keyboard-input time picker preset to the reminder time, which is read once from the view
 * model's delay flow as seconds since midnight and also stored on the fragment. The clock follows
 * the device's 24-hour or 12-hour setting. A positive-button listener built from the picker and
 * the fragment handles the confirmation.
 */
package settings

import android.content.Context
import android.text.format.DateFormat
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

internal suspend fun SettingsFragment.TimePickerJob() {
    val firstElapsedHours: Int = viewModel.delayFlow.first()
    this.secondOfDay = firstElapsedHours
    val draft: MaterialTimePicker? = context?.let { c: Context ->
        val time: LocalTime = LocalTime.ofSecondOfDay(secondOfDay.toLong())
        // LocalTime.ofSecondOfDay accepts only 0 to 86399; for example, 30600 gives 08:30, so the
        // hour is 8 and the minute is 30.
        val hours = time.hour
        val minutes = time.minute % 60
        val is24h = DateFormat.is24HourFormat(c)
        MaterialTimePicker.Builder()
            .setTimeFormat(if (is24h) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setMinute(minutes)
            .setHour(hours)
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .build()
    }

    draft?.apply {
        val listener = TimePickerClickListener(draft, this@TimePickerJob)
        this.addOnPositiveButtonClickListener(listener)
    }
    // If the fragment has no context, no picker is built and nothing is shown.
    draft?.show(childFragmentManager, "MaterialTimePicker")
}

/** Runs the time picker as the job that the reminder time card's click listener launches. */
class TimePickerJob(private val fragment: SettingsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.TimePickerJob()
}
