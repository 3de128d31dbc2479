/*
 * Wraps a preferences stream so that each upstream snapshot yields one boolean: whether any
 * reminder day is enabled, as read through the owner.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnyTrueFlow(
    private val upstream: Flow<Preferences>,
    private val owner: UserSettings2
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AnyTrueCollector(collector, owner))
    }
}
