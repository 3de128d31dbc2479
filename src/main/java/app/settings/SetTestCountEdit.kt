/*
 * Edit action that writes the given integer test count into mutable preferences under its key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetTestCountEdit(private val value: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettings2.TEST_COUNT_KEY] = value
    }
}
