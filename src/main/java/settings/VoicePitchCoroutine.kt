package settings

/**
 * Stores the pitch as given; the range is not checked here.
 */
class VoicePitchCoroutine(private val viewModel: SettingsViewModel, private val pitch:Int) {
    suspend operator fun invoke(){
        viewModel.userSettings.setVoicePitch(pitch)
    }
}
