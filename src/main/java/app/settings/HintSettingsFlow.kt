/*
 * Turns each Preferences snapshot from upstream into one HintSettings value, so both fields always
 * arrive together from the same snapshot.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HintSettingsFlow(
    private val upstream: Flow<Preferences>,
) : Flow<HintSettings> {
    
    override suspend fun collect(collector: FlowCollector<HintSettings>) {
        val mapCollector = object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // Each key falls back on its own. For example, an empty snapshot gives
                // isHintRateAppEnabled true and hintRateAppCount 0, and a stored count of 3 with
                // no flag gives true and 3.
                val hintSettings = HintSettings(
                    isHintRateAppEnabled = value[UserSettingsImpl.RATE_APP_ENABLED_KEY] ?: true,
                    hintRateAppCount = value[UserSettingsImpl.RATE_APP_COUNT_KEY] ?: 0
                )
                collector.emit(hintSettings)
            }
        }
        upstream.collect(mapCollector)
    }
}
