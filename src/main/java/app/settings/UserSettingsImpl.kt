package app.settings

/** The settings store under the name its flows and edits refer to it by. */
typealias UserSettingsImpl = UserSettings2
