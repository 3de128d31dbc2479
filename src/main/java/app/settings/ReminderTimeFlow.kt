/*
 * Exposes the reminder time as a stream of seconds-of-day values, one for each upstream
 * preferences snapshot.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderTimeFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ReminderTimeCollector(collector))
    }
}
