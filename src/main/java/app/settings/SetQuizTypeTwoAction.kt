/*
 * Preferences edit transform that writes enabled to QUIZ_TYPE_TWO_KEY, the key QuizTypeTwoFlow
 * reads.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

class SetQuizTypeTwoAction(
    private val enabled: Boolean,
) : suspend (MutablePreferences) -> Unit {
    
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettingsImpl.QUIZ_TYPE_TWO_KEY] = enabled
    }
}
