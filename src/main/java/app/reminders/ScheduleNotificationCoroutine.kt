/*
 * Computes the next time a given weekday's reminder should fire and registers a weekly repeating
 * alarm for it. The stored time of day is read once from settings on the IO dispatcher and placed
 * on the first matching weekday on or after now. If that moment has already passed, it moves a
 * week later. It is then converted to epoch millis in the system zone.
 */
package app.reminders

import android.app.AlarmManager
import android.util.Log
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

private const val TAG = "ReminderHelper"

suspend fun CoroutineScope.scheduleNotificationCoroutine(
    now: LocalDateTime,
    reminderDay: DayOfWeek,
    helper: ReminderHelper,
) {
    val reminderSecondOfDay = async(Dispatchers.IO) {
        helper.settings.reminderTimeFlow().first()
    }.await()
    // A second-of-day count outside 0..86399 makes this throw; for example 30600 gives 08:30.
    val time = LocalTime.ofSecondOfDay(reminderSecondOfDay.toLong())
    Log.d(TAG, "time of reminder: $time")

    // calculate next reminder date/time
    val reminderTime = now
        .withHour(time.hour)
        .withMinute(time.minute)
        .withSecond(0)
        .with(TemporalAdjusters.nextOrSame(reminderDay))

    // nextOrSame keeps today when now is already reminderDay, so an earlier time today lands
    // before now and moves a week ahead: Monday 09:00 now with an 08:30 Monday reminder gives next
    // Monday 08:30.
    val reminderTimeMillis = reminderTime
        .let {
            if (it.isBefore(now)) {
                Log.d(TAG, "reminderTime is before now; schedule for next week")
                it.plusWeeks(1)
            } else it
        }.also { Log.d(TAG, "reminderTime: $it") }
        .atZone(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
    // The inexact alarm below first fires near this instant and then about every seven days, with
    // its PendingIntent looked up by reminderDay.ordinal (0 for Monday to 6 for Sunday).
    val instant = Instant.ofEpochMilli(reminderTimeMillis)

    // log which day/time is scheduled next
    LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).run {
        val date = format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        val time = format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
        Log.d(TAG, "scheduleNotification at: $time   $date")
    }

    // schedule alarm
    helper.alarmManager.setInexactRepeating(
        AlarmManager.RTC_WAKEUP,
        reminderTimeMillis,
        AlarmManager.INTERVAL_DAY * 7,
        helper.getPendingIntent(reminderDay.ordinal)
    )
}
