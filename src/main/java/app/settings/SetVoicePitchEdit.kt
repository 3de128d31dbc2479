/*
 * Edit action that writes the given integer voice pitch into mutable preferences under its key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetVoicePitchEdit(private val value: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettings2.VOICE_PITCH_KEY] = value
    }
}
