/*
 * Error handler for a Preferences flow. An IOException is logged and replaced by one empty
 * Preferences emission, so mappers downstream fall back to their defaults; any other throwable is
 * rethrown.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class FilterSettingsErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, throwable: Throwable) {
        if (throwable is IOException) {
            Log.e("UserSettingsImpl", "Error reading preferences", throwable)
            collector.emit(emptyPreferences())
        } else {
            throw throwable
        }
    }
}
