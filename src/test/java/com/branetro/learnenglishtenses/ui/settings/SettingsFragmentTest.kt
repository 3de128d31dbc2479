/*
 * Robolectric tests for the settings screen of the home activity: the theme, voice-only mode, the
 * voice with its speed and pitch, the voice preview, and weekly reminders scheduled through
 * AlarmManager. Each test launches HomeActivity and opens settings either from the drawer or by
 * navigating with a voiceSetting argument. It then checks what UserSettings stored through its
 * flows and what the TextToSpeech or AlarmManager shadows received. The settings store lasts
 * longer than a single test, so tests put back the values they changed, and tearDown resets the
 * theme and voice before stopping Koin.
 */
package com.branetro.learnenglishtenses.ui.settings

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.settings.Theme
import app.settings.UserSettings
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.branetro.learnenglishtenses.await
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import java.time.temporal.ChronoField
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private lateinit var activity: HomeActivity
    /**
     * A getter rather than a stored field: it is looked up in the current Koin context on each
     * read, so it follows the container of whichever activity the test launched.
     */
    private val settings: UserSettings get() = GlobalContext.get().get()

    @Before
    fun forgetEarlierActivities() {
        // AppCompatDelegate keeps every activity of earlier tests in a static list and recreates them all on a night-mode
        // change; those activities belong to finished Robolectric runs, so they are dropped before this test starts.
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()
    }

    @After
    fun tearDown() {
        // Puts the theme back to automatic and the voice back to the system voice before Koin
        // stops, because the stored values would otherwise carry into the next test.
        await {
            settings.setTheme(Theme.THEME_AUTO)
            settings.setVoice("VOICE_SYSTEM")
        }
        GlobalContext.stopKoin()
    }

    /**
     * 30 rounds of idling with 10 ms sleeps, about 300 ms, so saves and work posted back to the
     * main thread have finished before assertions.
     */
    private fun idle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun launch(): HomeActivity {
        // setup() runs create, start and resume, so the drawer and nav host exist when the test
        // starts.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun settingsFragment(): SettingsFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The cast fails the test if the current destination is not the settings screen.
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    /** Opens the screen from the drawer item, as a user does. */
    private fun openFromDrawer(): SettingsFragment {
        launch()
        // Triggers the drawer item's action, which navigates to the settings destination just as a
        // tap would.
        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.settingsFragment, 0)
        idle()
        return settingsFragment()
    }

    /** Starts the engine the way it starts on a device, with one installed voice besides the default. */
    private fun readyEngine(fragment: SettingsFragment): TextToSpeech {
        // The engine belongs to the fragment's view model, so the test observes the instance the
        // screen uses.
        val tts = fragment.viewModel.ttsEngine.textToSpeech
        // Robolectric's engine never reports initialization itself; calling its listener with
        // SUCCESS starts it.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        // Moves the looper clock 300 ms forward so tasks posted with a delay after init also run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        idle()
        return tts
    }

    /**
     * Each day's PendingIntent uses request code 42 plus the day's ordinal: Monday is 42 and
     * Tuesday 43. Returns null when no alarm is scheduled for that day.
     */
    private fun alarmFor(day: DayOfWeek): ShadowAlarmManager.ScheduledAlarm? {
        val alarms = ApplicationProvider.getApplicationContext<Context>().getSystemService(AlarmManager::class.java)
        return shadowOf(alarms).scheduledAlarms.firstOrNull { shadowOf(it.operation).requestCode == 42 + day.ordinal }
    }

    private fun chipFor(fragment: SettingsFragment, day: DayOfWeek): Chip {
        // Chips are labelled with the short day name in the default locale, for example "Tue" in
        // English; first throws if no chip matches.
        val name = day.getDisplayName(java.time.format.TextStyle.SHORT, Locale.getDefault())
        val group = fragment.binding.chipGroup
        return (0 until group.childCount).map { group.getChildAt(it) as Chip }.first { it.text == name }
    }

    private fun setDay(fragment: SettingsFragment, day: DayOfWeek, on: Boolean) {
        val chip = chipFor(fragment, day)
        // Clicks only when the chip differs from the wanted state, so a call sets the state rather
        // than toggling it; idling lets the save and the alarm change finish.
        if (chip.isChecked != on) chip.performClick()
        idle()
    }

    @Test
    fun themeChoiceFromTheDrawerScreenIsSavedAndSetsTheNightMode() {
        val fragment = openFromDrawer()
        fragment.binding.buttonTheme.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.radio_theme_dark).performClick()
        idle()
        assertEquals(Theme.THEME_DARK, runBlocking { settings.getThemeFlow().first().theme })
        // The dark theme maps to MODE_NIGHT_YES on AppCompatDelegate.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun voiceOnlyModeHidesTheReminderAndThemeCards() {
        launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigates directly with voiceSetting set to true instead of using the drawer, which is
        // how voice-only mode is entered.
        host.navController.navigate(R.id.settingsFragment, Bundle().apply { putBoolean("voiceSetting", true) })
        idle()
        val binding = settingsFragment().binding
        assertEquals(View.GONE, binding.buttonReminder.visibility)
        assertEquals(View.GONE, binding.buttonReminderTime.visibility)
        assertEquals(View.GONE, binding.buttonTheme.visibility)
        assertEquals(View.VISIBLE, binding.buttonVoicePreview.visibility)
    }

    @Test
    fun voiceSpeedAndPitchAreSavedAndSetOnTheEngine() {
        // Registered with the shadow before the screen opens and the engine starts, so the engine
        // reports it among its voices.
        val voice = Voice("en-us-x-test-local", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, emptySet())
        ShadowTextToSpeech.addVoice(voice)
        val fragment = openFromDrawer()
        val tts = readyEngine(fragment)
        val names = fragment.viewModel.voiceNames.value!!
        // The system choice always comes first, ahead of the installed voices.
        assertEquals("VOICE_SYSTEM", names[0])
        assertTrue(names.contains(voice.name))

        fragment.binding.buttonVoice.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the row whose index matches the voice's position in voiceNames, which assumes the
        // dialog lists the same names in the same order.
        dialog.listView.performItemClick(null, names.indexOf(voice.name), 0L)
        // The slider values are set directly; a value outside a Material slider's range would
        // throw.
        fragment.binding.sliderSpeed.value = 120f
        fragment.binding.sliderPitch.value = 80f
        idle()

        val stored = runBlocking { settings.getPreferencesFlow().first() }
        assertEquals(voice.name, stored.voice)
        assertEquals(120, stored.speed)
        assertEquals(80, stored.pitch)
        assertEquals(voice.name, shadowOf(tts).currentVoice.name)
        // The rate and pitch that the screen set are read back from the engine's private parameter
        // bundle.
        val params = ReflectionHelpers.getField<Bundle>(tts, "mParams")
        assertEquals(120, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
        assertEquals(80, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH))
        // Puts speed and pitch back to 65 and 100 so later tests start from those values.
        runBlocking {
            settings.setVoiceSpeed(65)
            settings.setVoicePitch(100)
        }
    }

    @Test
    fun previewSpeaksTheSampleAndSystemCardOpensTtsSettings() {
        val fragment = openFromDrawer()
        val tts = readyEngine(fragment)
        fragment.binding.cardVoicePreview.performClick()
        idle()
        // The preview card speaks the pref_voice_preview_text string.
        assertEquals(activity.getString(R.string.pref_voice_preview_text), shadowOf(tts).lastSpokenText)

        fragment.binding.cardVoiceSystem.performClick()
        // Read from the application's shadow rather than the activity's, which is where this start
        // is recorded.
        val started: Intent = shadowOf(activity.application).nextStartedActivity
        // The card opens the system's text-to-speech settings through this action.
        assertEquals("com.android.settings.TTS_SETTINGS", started.action)
    }

    @Test
    fun aDayToggledOnArmsItsWeeklyAlarmAtTheStoredTimeAndOffCancelsIt() {
        val fragment = openFromDrawer()
        // Turns Tuesday off first, because the stored reminder days can persist from earlier runs;
        // with the day off, no alarm exists for it.
        setDay(fragment, DayOfWeek.TUESDAY, false)
        assertNull(alarmFor(DayOfWeek.TUESDAY))

        setDay(fragment, DayOfWeek.TUESDAY, true)
        val alarm = alarmFor(DayOfWeek.TUESDAY)
        assertNotNull(alarm)
        val seconds = runBlocking { settings.getReminderTimeFlow().first() }
        // triggerAtTime is in epoch milliseconds and is read in the system zone.
        val at = Instant.ofEpochMilli(alarm!!.triggerAtTime).atZone(ZoneId.systemDefault())
        assertEquals(DayOfWeek.TUESDAY, at.dayOfWeek)
        // The stored reminder time is in seconds of the day: 28800 is 08:00. Seconds are dropped
        // on both sides, so the match is to the minute.
        assertEquals(LocalTime.ofSecondOfDay(seconds.toLong()).withSecond(0), at.toLocalTime().withNano(0))
        // The alarm repeats weekly: 86,400,000 ms times 7 is 604,800,000 ms.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval)
        // Reminder days are stored as flags indexed by DayOfWeek ordinal, with Monday at 0.
        assertTrue(runBlocking { settings.getReminderDaysFlow().first() }[DayOfWeek.TUESDAY.ordinal])

        setDay(fragment, DayOfWeek.TUESDAY, false)
        assertNull(alarmFor(DayOfWeek.TUESDAY))
    }

    @Test
    fun aNewReminderTimeIsSavedShownAndReArmsTheEnabledDays() {
        val fragment = openFromDrawer()
        val before = runBlocking { settings.getReminderTimeFlow().first() }
        setDay(fragment, DayOfWeek.FRIDAY, true)
        // Same hour, other minute: the picker runs in 12-hour mode here, where setting the hour keeps the AM/PM period.
        val beforeTime = LocalTime.ofSecondOfDay(before.toLong())
        // For example, 08:55 becomes 08:02, because (55 + 7) % 60 is 2, while the hour stays 8.
        val newTime = LocalTime.of(beforeTime.hour, (beforeTime.minute + 7) % 60)

        fragment.binding.buttonReminderTime.performClick()
        idle()
        // The time picker is found by the tag the fragment shows it under.
        val picker = fragment.childFragmentManager.findFragmentByTag("MaterialTimePicker") as MaterialTimePicker
        picker.hour = newTime.hour
        picker.minute = newTime.minute
        picker.requireDialog().findViewById<View>(R.id.material_timepicker_ok_button).performClick()
        idle()

        assertEquals(newTime.toSecondOfDay(), runBlocking { settings.getReminderTimeFlow().first() })
        // The reminder title shows the new minute as two digits, such as "02".
        assertTrue(fragment.binding.reminderTitle.text.contains(String.format("%02d", newTime.minute)))
        val at = Instant.ofEpochMilli(alarmFor(DayOfWeek.FRIDAY)!!.triggerAtTime).atZone(ZoneId.systemDefault())
        // Compared by minute of the day, so the seconds in the alarm's trigger time do not matter.
        assertEquals(newTime.get(ChronoField.MINUTE_OF_DAY), at.toLocalTime().get(ChronoField.MINUTE_OF_DAY))
        assertEquals(DayOfWeek.FRIDAY, at.dayOfWeek)

        // Restores the old time and turns Friday off again; setDay's idling lets the alarm be
        // cancelled.
        runBlocking { settings.setReminderTime(before) }
        setDay(fragment, DayOfWeek.FRIDAY, false)
    }
}
