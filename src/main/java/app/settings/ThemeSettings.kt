package app.settings

/** The stored theme. */
data class ThemeSettings(val theme: Theme)
