/*
 * Preferences edit transform that writes isPremium to IS_PREMIUM_KEY, overwriting whatever was
 * stored.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

class SetIsPremiumAction(
    private val isPremium: Boolean,
) : suspend (MutablePreferences) -> Unit {
    
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettingsImpl.IS_PREMIUM_KEY] = isPremium
    }
}
