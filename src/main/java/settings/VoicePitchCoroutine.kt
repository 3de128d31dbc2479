/*
 * Suspend function object that passes a voice pitch value to the view model's user settings.
 */
package settings

import kotlinx.coroutines.CoroutineScope

class VoicePitchCoroutine(private val viewModel: SettingsViewModel, private val pitch:Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        viewModel.userSettings.setVoicePitch(pitch)
    }
}
