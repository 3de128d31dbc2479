/*
 * Preferences edit transform that stores the filter under SHOW_FILTER_KEY as its enum constant
 * name, a String.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

class SetFilterAction(
    private val filter: FilterType,
) : suspend (MutablePreferences) -> Unit {
    
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettingsImpl.SHOW_FILTER_KEY] = filter.name
    }
}
