/*
 * Rebuilds the weekday chip row whenever the observed flag array changes, with one chip per day,
 * where index 0 is Monday and index 6 is Sunday. Each chip shows the locale's short day name and
 * its flag. It gets a check listener built from the same array, its index, the fragment and its
 * day. Chips are ordered so the locale's first weekday leads.
 */
package settings

import androidx.lifecycle.Observer
import com.google.android.material.chip.Chip
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

internal class DaysOfWeekObserver(private val fragment: SettingsFragment) : Observer<BooleanArray> {
    override fun onChanged(value: BooleanArray) = fragment.run {
        val daysOfWeek: BooleanArray = value
        val daysInOrder = listOf(
            DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY
        )
        val shortNames = daysInOrder.map { dayOfWeek ->
            dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }
        val firstDayOfWeek: DayOfWeek =
            WeekFields.of(Locale.getDefault()).firstDayOfWeek

        with(binding.chipGroup) {
            // remove previously added chips
                removeAllViews()
                DayOfWeek.values().forEach { dayOfWeek ->
                    val i = dayOfWeek.value
                    val chip = layoutInflater
                        .inflate(R.layout.preference_days_of_week_item, this, false) as Chip
                    // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so i - 1 indexes
                    // both shortNames and the flags, and the array needs at least seven entries.
                    chip.text = shortNames[i - 1]
                    chip.isChecked = daysOfWeek[i - 1]
                    chip.setOnCheckedChangeListener(WeekdayCheckListener(daysOfWeek, i - 1, fragment, dayOfWeek))
                    // Days arrive Monday to Sunday, so a Sunday-first locale gets every chip
                    // appended except Sunday, which comes last and goes to index 0, giving Sun,
                    // Mon through Sat. Other locales get Mon through Sun.
                    when(firstDayOfWeek) {
                        DayOfWeek.MONDAY -> when (dayOfWeek) {
                            DayOfWeek.MONDAY -> addView(chip, 0)
                            else -> addView(chip)
                        }
                        DayOfWeek.SUNDAY -> when (dayOfWeek) {
                            DayOfWeek.MONDAY -> addView(chip)
                            DayOfWeek.SUNDAY -> addView(chip, 0)
                            else -> addView(chip)
                        }
                        else -> addView(chip)
                    }
                }
            }
    }
}
