/*
 * Collects the settings flow in the caller's coroutine, copying each value's isHintRateAppEnabled
 * into the fragment's hasLoaded until the flow ends or the coroutine is cancelled.
 */
package about

import app.handlers.SettingsViewModel
import com.branetro.learnenglishtenses.ui.about.AboutFragment
import kotlinx.coroutines.CoroutineScope

/** Keeps AboutFragment.hasLoaded on the rate_app_enabled setting. */
class AboutSettingsCollector(
    private val fragment: AboutFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Needs a SettingsViewModel, or the cast throws.
        val viewModel = fragment.viewModel.value as SettingsViewModel
        viewModel.settingsFlow.collect { fragment.hasLoaded = it.isHintRateAppEnabled }
    }
}
