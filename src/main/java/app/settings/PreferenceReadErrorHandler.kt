/*
 * Handles a failure raised while a preferences stream is being read, and is given the collector
 * that should receive any replacement value.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Falls back to empty preferences on read errors; anything else is rethrown.
internal class PreferenceReadErrorHandler :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause !is IOException) throw cause
        Log.e("UserSettingsImpl", "Error reading preferences", cause)
        // Emitting empty preferences lets the readers fall back to their own defaults, such as
        // 9:00 or all days off, instead of failing.
        collector.emit(emptyPreferences())
    }
}
