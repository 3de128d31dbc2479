/*
 * Suspend block, usable with launch, that saves the given flag through the view model's settings;
 * its scope argument goes unused.
 */
package app.handlers

import kotlinx.coroutines.CoroutineScope

/** Writes rate_app_enabled. */
class RatingFlagJob(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userSettings.setRateAppEnabled(enabled)
    }
}
