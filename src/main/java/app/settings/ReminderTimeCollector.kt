/*
 * Converts each preferences snapshot into the reminder time, in seconds of the day, for downstream
 * collectors.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalTime

internal class ReminderTimeCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When nothing is stored, the default is 9:00, which is 9 × 3600 = 32400 seconds.
        val seconds = value[UserSettings2.REMINDER_TIME_KEY]
            ?: LocalTime.of(9, 0).toSecondOfDay()
        downstream.emit(seconds)
    }
}
