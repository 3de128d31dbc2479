package settings

class VoiceSelectedCoroutine(private val viewModel: SettingsViewModel, private val index:Int) {
    suspend operator fun invoke(){
        // Throws if voiceNames is still null or index is out of range.
        val voice = viewModel.voiceNames.value!![index]
        viewModel.userSettings.setVoice(voice)
    }
}
