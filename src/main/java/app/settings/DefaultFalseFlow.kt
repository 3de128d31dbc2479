/*
 * Maps each Preferences snapshot from upstream to the FREE_TRIAL_KEY flag; an absent key reads as
 * false.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultFalseFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mapCollector = object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                collector.emit(value[UserSettingsImpl.FREE_TRIAL_KEY] ?: false)
            }
        }
        // Nothing runs until collect; each collection collects upstream again and emits one
        // Boolean per snapshot.
        upstream.collect(mapCollector)
    }
}
