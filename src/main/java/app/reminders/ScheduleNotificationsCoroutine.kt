/*
 * Schedules a reminder for each weekday flagged in settings, and does nothing when reminders are
 * disabled.
 */
package app.reminders

import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

suspend fun CoroutineScope.scheduleNotificationsCoroutine(helper: ReminderHelper) {
    val isEnabled = async(Dispatchers.IO) {
        helper.settings.isReminderEnabled().first()
    }
    val reminderDays = async(Dispatchers.IO) {
        helper.settings.reminderDays().first()
    }
    // Both settings reads were started above, so they run concurrently on IO before either is
    // awaited.
    if (!isEnabled.await()) return
    val daysBooleanArray = reminderDays.await()
    daysBooleanArray.forEachIndexed { index, isReminded ->
        if (isReminded) {
            // An array longer than seven entries would make DayOfWeek.of throw here.
            val reminderDay = DayOfWeek.of(index + 1)
            helper.scheduleReminder(reminderDay) // dayOfWeek begins with 1 (Monday)
        }
    }
}
