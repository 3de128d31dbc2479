/*
 * Stores the voice at a given position of voiceNames in the view model's user settings.
 */
package settings

import kotlinx.coroutines.CoroutineScope

class VoiceSelectedCoroutine(private val viewModel: SettingsViewModel, private val index:Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // Throws if voiceNames is null or index is out of range.
        val voice = viewModel.voiceNames.value!![index]
        viewModel.userSettings.setVoice(voice)
    }
}
