/*
 * Edit action that writes the given integer voice speed into mutable preferences under its key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetVoiceSpeedEdit(private val value: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettings2.VOICE_SPEED_KEY] = value
    }
}
