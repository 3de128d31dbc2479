/*
 * Renaming a constant stops any theme already stored under the old name from matching.
 */
package app.settings

/** The app theme; stored by its name under the key "theme". */
enum class Theme {
    THEME_LIGHT, THEME_DARK, THEME_AUTO
}
