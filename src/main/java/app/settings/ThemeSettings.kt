package app.settings

/** The stored theme. */
data class ThemeSettings(val theme: Theme)

/** The theme setting under the name the settings store's flow classes use. */
typealias ReminderSetting = ThemeSettings
