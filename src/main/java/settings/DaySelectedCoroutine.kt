package settings

import java.time.DayOfWeek

/**
 * Stores one day's selected flag; this suspends until the write returns.
 */
class DaySelectedCoroutine(private val viewModel: SettingsViewModel, private val day: DayOfWeek, private val selected:Boolean){
    suspend operator fun invoke(){

        viewModel.userSettings.setDaySelected(day,selected)

    }
}
