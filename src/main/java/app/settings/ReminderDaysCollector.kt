/*
 * Turns each preferences snapshot into an array of seven reminder-day flags and passes it
 * downstream.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderDaysCollector(
    private val downstream: FlowCollector<BooleanArray>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Slot i reads key pref_reminder_days_i, and a missing key counts as false, so empty
        // preferences give seven false values.
        val days = BooleanArray(7) { i ->
            value[booleanPreferencesKey("pref_reminder_days_$i")] ?: false
        }
        downstream.emit(days)
    }
}
