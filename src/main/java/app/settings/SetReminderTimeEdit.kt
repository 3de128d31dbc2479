/*
 * Edit action that stores the given reminder time, in seconds of the day, under its key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetReminderTimeEdit(private val value: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettings2.REMINDER_TIME_KEY] = value
    }
}
