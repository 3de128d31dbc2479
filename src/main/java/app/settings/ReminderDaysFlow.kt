/*
 * Exposes reminder days as a stream, emitting a fresh seven-flag array for each preferences
 * snapshot that the upstream emits.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderDaysFlow(
    private val upstream: Flow<Preferences>
) : Flow<BooleanArray> {
    override suspend fun collect(collector: FlowCollector<BooleanArray>) {
        upstream.collect(ReminderDaysCollector(collector))
    }
}
