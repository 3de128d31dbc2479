/*
 * Maps each Preferences snapshot from upstream to the UserSettings2.FIRST_LAUNCH_KEY flag; an
 * absent key reads as true.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultTrueFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mapCollector = object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                collector.emit(value[UserSettings2.FIRST_LAUNCH_KEY] ?: true)
            }
        }
        // Nothing runs until collect; each collection collects upstream again and emits one
        // Boolean per snapshot.
        upstream.collect(mapCollector)
    }
}
