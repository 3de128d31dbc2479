/*
 * Edit action that saves the chosen theme as its enum constant name string under the theme key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetThemeEdit(private val value: Theme) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettings2.THEME_KEY] = value.name
    }
}
