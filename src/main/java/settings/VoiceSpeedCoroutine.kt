/*
 * Suspend function object that passes a voice speed value to the view model's user settings.
 */
package settings

import kotlinx.coroutines.CoroutineScope

class VoiceSpeedCoroutine(private val viewModel: SettingsViewModel, private val speed:Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        viewModel.userSettings.setVoiceSpeed(speed)
    }
}
