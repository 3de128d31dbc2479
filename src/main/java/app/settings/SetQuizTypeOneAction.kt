/*
 * Preferences edit transform that writes enabled to QUIZ_TYPE_ONE_KEY, the key QuizTypeOneFlow
 * reads.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

class SetQuizTypeOneAction(
    private val enabled: Boolean,
) : suspend (MutablePreferences) -> Unit {
    
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettingsImpl.QUIZ_TYPE_ONE_KEY] = enabled
    }
}
