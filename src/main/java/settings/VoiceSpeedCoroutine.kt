package settings

/**
 * Stores the speed as given; the range is not checked here.
 */
class VoiceSpeedCoroutine(private val viewModel: SettingsViewModel, private val speed:Int){
    suspend operator fun invoke(){
        viewModel.userSettings.setVoiceSpeed(speed)
    }
}
