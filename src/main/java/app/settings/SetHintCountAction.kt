/*
 * Preferences edit transform that writes count to HINT_COUNT_KEY, replacing any earlier value.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

class SetHintCountAction(
    private val count: Int,
) : suspend (MutablePreferences) -> Unit {
    
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettingsImpl.HINT_COUNT_KEY] = count
    }
}
