/*
 * Maps each Preferences snapshot from upstream to the TEST_DIFFICULTY_KEY value; an absent key
 * reads as 0.0f.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatSettingFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Float> {
    
    override suspend fun collect(collector: FlowCollector<Float>) {
        val mapCollector = object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                collector.emit(value[UserSettingsImpl.TEST_DIFFICULTY_KEY] ?: 0.0f)
            }
        }
        // Nothing runs until collect; each collection collects upstream again and emits one Float
        // per snapshot.
        upstream.collect(mapCollector)
    }
}
