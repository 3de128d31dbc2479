/*
 * Suspend function object that hands one weekday and its selected flag to the view model's user
 * settings.
 */
package settings

import kotlinx.coroutines.CoroutineScope

import java.time.DayOfWeek

class DaySelectedCoroutine(private val viewModel: SettingsViewModel, private val day: DayOfWeek, private val selected:Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){

        viewModel.userSettings.setDaySelected(day,selected)

    }
}
