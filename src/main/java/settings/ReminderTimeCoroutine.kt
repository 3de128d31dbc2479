package settings

/**
 * Stores the reminder hour as given; the range is not checked here.
 */
class ReminderTimeCoroutine(private val viewModel: SettingsViewModel, private val hour:Int){
    suspend operator fun invoke(){
        viewModel.userSettings.setReminderHour(hour)
    }
}
