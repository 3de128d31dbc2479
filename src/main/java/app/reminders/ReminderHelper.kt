/*
 * Schedules and cancels per-weekday quiz reminder alarms and keeps the boot receiver's enabled
 * state in step with the reminder settings. Constructing the helper registers the reminder
 * notification channel on API 26+. Preference changes drive the rest: onPreferenceChanged reads
 * the day flags from UserSettings, then either schedules or cancels one day, or cancels all seven
 * days and reschedules after a time change. Each weekday maps by ordinal to one cached broadcast
 * PendingIntent, so cancelReminder always gets the same intent for a given day.
 */
package app.reminders

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.settings.UserSettings
import app.settings.UserSettingsImpl
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.util.reminders.BootReceiver
import com.branetro.learnenglishtenses.util.reminders.ReminderReceiver
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.time.DayOfWeek
import java.time.LocalDateTime

class ReminderHelper(base: Context) : ContextWrapper(base), KoinComponent {

    /**
     * Resolved from Koin on first use, so the helper can be constructed before the settings are
     * needed.
     */
    internal val settings: UserSettings by lazy { get<UserSettings>() }

    /**
     * One slot per DayOfWeek ordinal, from 0 for Monday to 6 for Sunday, filled lazily by
     * getPendingIntent.
     */
    private val pendingIntents: Array<PendingIntent?> = arrayOfNulls(7)

    // Retrieve an instance of the AlarmManager service
    internal val alarmManager: AlarmManager by lazy {
        getSystemService(ALARM_SERVICE) as AlarmManager
    }

    init {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val channelName: CharSequence = "Daily quiz reminders"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("english_tenses.quiz.reminder_notification", channelName, importance)

            channel.setShowBadge(true)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Checking for an existing channel first means constructing the helper again does not
            // recreate the channel.
            if (notificationManager.getNotificationChannel("english_tenses.quiz.reminder_notification") == null) {
                Log.d("ReminderHelper", "initChannel")
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Cancels any alarm that was set with this day's PendingIntent; if no alarm was set, the
     * cancel has nothing to match.
     */
    fun cancelReminder(week: DayOfWeek) {
        Log.d("ReminderHelper", "cancelNotification for $week")
        val pendingIntent = getPendingIntent(week.ordinal)
        alarmManager.cancel(pendingIntent)
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun onPreferenceChanged(key: String) {
        // For "pref_reminder_days_2", '2' - '0' + 1 gives 3, so week is WEDNESDAY with ordinal 2.
        // A last character outside '0'..'6' makes DayOfWeek.of throw.
        if (key.startsWith("pref_reminder_days_")) {
            Log.d("ReminderHelper", "onSharedPreferenceChanged: $key")
            // The key ends with the day's index, starting at 0 for Monday
            val week = DayOfWeek.of(key.last() - '0' + 1)
            GlobalScope.launch(Dispatchers.Main) {
                // The stored flag list is read on the IO dispatcher and indexed by the same
                // ordinal the key encoded, then the decision runs back on Main.
                val isEnabled = async(Dispatchers.IO) {
                    settings.getReminderDaysFlow().first()[week.ordinal]
                }.await()
                if (isEnabled) {
                    setBootReceiverEnabled(true)
                    scheduleReminder(week)
                } else {
                    cancelReminder(week)
                    // The boot receiver is disabled only when isReminderEnabled reports false, so
                    // turning off one day leaves it enabled while other reminders remain.
                    if (!settings.isReminderEnabled().first()) setBootReceiverEnabled(false)
                }
            }
        } else if (key == UserSettingsImpl.REMINDER_TIME_KEY.name) {
            Log.d("ReminderHelper", "onSharedPreferenceChanged: REMINDER_TIME")
            Log.d("ReminderHelper", "cancelNotifications")
            // Every day is cancelled before rescheduling, so no alarm keeps the old reminder time.
            for (week in DayOfWeek.values()) {
                cancelReminder(week)
            }
            GlobalScope.launch(Dispatchers.Main) {
                scheduleNotificationsCoroutine(this@ReminderHelper)
            }
        }
    }

    /**
     * The Intent is identical for every day, so request code 42 + i is what keeps the seven
     * broadcasts distinct; for example, i = 4 (Friday) uses 46. i must lie in 0..6 or the array
     * access throws. FLAG_IMMUTABLE is added on API 23+.
     */
    fun getPendingIntent(i: Int): PendingIntent {
        if (pendingIntents[i] == null) {
            val intent = Intent(this, ReminderReceiver::class.java)
            intent.action = getString(R.string.reminder_action)
            pendingIntents[i] = PendingIntent.getBroadcast(this, 42 + i, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return pendingIntents[i]!!
    }

    @OptIn(DelicateCoroutinesApi::class)
    internal fun scheduleReminder(week: DayOfWeek) {
        // The time is captured before the coroutine is launched, so scheduling uses the moment of
        // the call rather than when Main gets to run it.
        val now = LocalDateTime.now()
        Log.d("ReminderHelper", "now: ${now.toLocalTime()}")
        GlobalScope.launch(Dispatchers.Main) {
            scheduleNotificationCoroutine(now, week, this@ReminderHelper)
        }
    }

    private fun setBootReceiverEnabled(enabled: Boolean) {
        Log.d("ReminderHelper", "toggleBootReceiver ${if (enabled) "ENABLED" else "DISABLED"}")
        val receiver = ComponentName(this, BootReceiver::class.java)
        // DONT_KILL_APP keeps the app process alive while the component state changes.
        packageManager.setComponentEnabledSetting(receiver,
            if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

}
