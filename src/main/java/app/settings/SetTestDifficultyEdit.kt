/*
 * Edit action that writes the given float difficulty into mutable preferences, replacing any
 * earlier value.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetTestDifficultyEdit(private val value: Float) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettings2.TEST_DIFFICULTY_KEY] = value
    }
}
