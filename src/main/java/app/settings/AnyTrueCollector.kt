package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class AnyTrueCollector(
    private val downstream: FlowCollector<Boolean>,
    private val owner: UserSettings2
) : FlowCollector<Preferences> {
    // On each preferences change, emits whether any reminder day is enabled.
    override suspend fun emit(value: Preferences) {
        // The days are read again through owner.reminderDaysFlow; the incoming preferences only
        // trigger the check.
        val days = owner.getReminderDaysFlow().first()
        // An all-false array, such as the one from empty preferences, emits false.
        downstream.emit(days.any { it })
    }
}
