/*
 * Edit action that stores the question count as a float, not an integer, under its preferences
 * key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetTestQuestionCountEdit(private val value: Float) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettings2.TEST_QUESTION_COUNT_KEY] = value
    }
}
