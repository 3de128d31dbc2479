/*
 * Suspend function object that passes a reminder hour to the view model's user settings.
 */
package settings

import kotlinx.coroutines.CoroutineScope

class ReminderTimeCoroutine(private val viewModel: SettingsViewModel, private val hour:Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        viewModel.userSettings.setReminderHour(hour)
    }
}
