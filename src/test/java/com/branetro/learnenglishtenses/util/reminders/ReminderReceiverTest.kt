/*
 * Checks the weekly reminder flow under Robolectric, taking its dependencies from the global Koin
 * context. The first test turns Saturday on through UserSettings and fires the alarm's
 * PendingIntent. It then waits for notification 99 and opens HomeActivity with the notification's
 * tap intent, expecting the play destination with the same sentenceId. The second test cancels
 * every day through ReminderHelper to mimic a reboot, then sends BOOT_COMPLETED to BootReceiver
 * and expects a weekly alarm again. Each test turns its day back off at the end.
 */
package com.branetro.learnenglishtenses.util.reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.reminders.ReminderHelper
import app.sentence2.SentenceRepository
import app.settings.UserSettings
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import java.time.DayOfWeek
import com.branetro.learnenglishtenses.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderReceiverTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val alarms: AlarmManager get() = context.getSystemService(AlarmManager::class.java)

    @After
    fun tearDown() {
        // GlobalContext is static, process-wide state, so Koin is stopped after every test to keep
        // one test's graph out of the next.
        GlobalContext.stopKoin()
    }

    /**
     * Thirty rounds drain the main looper with a 10 ms sleep between them, about 300 ms in all.
     * This gives work on other threads time to post back, and the next round runs what it posted.
     */
    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Alarms are told apart by their PendingIntent request code, 42 plus the day's ordinal.
     * Saturday, ordinal 5, gives 47 and Thursday, ordinal 3, gives 45; the result is null when no
     * such alarm is scheduled.
     */
    private fun alarmFor(day: DayOfWeek) =
        shadowOf(alarms).scheduledAlarms.firstOrNull { shadowOf(it.operation).requestCode == 42 + day.ordinal }

    private fun setDay(day: DayOfWeek, on: Boolean) {
        await { GlobalContext.get().get<UserSettings>().setReminderDay(day, on) }
        idle()
    }

    @Test
    fun aFiredAlarmPostsAnUnansweredSentenceWhoseTapOpensItsPractice() {
        setDay(DayOfWeek.SATURDAY, true)
        val alarm = alarmFor(DayOfWeek.SATURDAY)!!
        alarm.operation!!.send()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Waits for notification 99 for up to 100 idle calls, about 30 seconds of sleeps, and
        // stops as soon as it appears.
        for (i in 0 until 100) {
            if (notifications.getNotification(99) != null) break
            idle()
        }
        val notification = notifications.getNotification(99)
        assertNotNull(notification)
        val tap: Intent = shadowOf(notification.contentIntent).savedIntent
        val sentenceId = tap.getStringExtra("sentenceId")!!
        val sentence = await { GlobalContext.get().get<SentenceRepository>().getById(sentenceId) }
        assertNotEquals(2, sentence.state)
        assertEquals(sentence.levelId, tap.getStringExtra("levelId"))
        // The title shows the sentence with its answer's first words blanked out.
        assertNotEquals(sentence.text, shadowOf(notification).contentTitle.toString())

        // setup() takes the activity through create, start and resume with the tap intent, and
        // idle then lets queued work finish before the back stack is read.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.playFragment, entry.destination.id)
        assertEquals(sentenceId, entry.arguments!!.getString("sentenceId"))
        setDay(DayOfWeek.SATURDAY, false)
    }

    @Test
    fun afterARebootTheEnabledDaysAreArmedAgain() {
        setDay(DayOfWeek.THURSDAY, true)
        val boot = ComponentName(context, BootReceiver::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.packageManager.getComponentEnabledSetting(boot))
        // A reboot drops every alarm.
        val helper = GlobalContext.get().get<ReminderHelper>()
        DayOfWeek.values().forEach { helper.cancelReminder(it) }
        assertNull(alarmFor(DayOfWeek.THURSDAY))

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(boot))
        idle()
        assertNotNull(alarmFor(DayOfWeek.THURSDAY))
        // 7 × 86,400,000 ms is 604,800,000 ms, one week; the line above makes sure the list
        // checked here is not empty.
        assertTrue(shadowOf(alarms).scheduledAlarms.all { it.interval == AlarmManager.INTERVAL_DAY * 7 })
        setDay(DayOfWeek.THURSDAY, false)
    }
}
