/*
 * Edit action that writes the given voice string, unchanged, into mutable preferences under the
 * voice key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetVoiceEdit(private val value: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettings2.VOICE_KEY] = value
    }
}
