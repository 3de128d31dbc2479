/*
 * Operator-invoked suspend object that stores a chosen theme in user settings.
 */
package settings

import app.settings.Theme

class ThemeSelectedCoroutine(private val viewModel: SettingsViewModel, private val theme: Theme) {
    suspend operator fun invoke() {
        viewModel.userSettings.setTheme(theme)
    }
}
