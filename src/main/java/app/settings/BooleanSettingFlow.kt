/*
 * Exposes DataStore preferences as a Boolean flow: the inner collector maps each Preferences value
 * from upstream to its IS_PREMIUM_KEY entry, or to false when that entry is absent.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanSettingFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanSettingFlowCollector(collector))
    }

    class BooleanSettingFlowCollector(private val downstream: FlowCollector<Boolean>)
        : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            downstream.emit(
                value[UserSettingsImpl.IS_PREMIUM_KEY] ?: false
            )
        }
    }
}
