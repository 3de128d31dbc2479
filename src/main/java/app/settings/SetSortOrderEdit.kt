/*
 * Edit action that saves the chosen sort order as its enum constant name under the sort-order key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetSortOrderEdit(private val value: SortOrder) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserSettings2.SORT_ORDER_KEY] = value.name
    }
}
