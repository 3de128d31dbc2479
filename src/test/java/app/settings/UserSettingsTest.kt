/*
 * Checks UserSettings2 as the app's Koin module provides it, reading and writing the same
 * Preferences DataStore the app uses. It covers theme and night mode, sort and filter, the premium
 * flags, reminder days and time, and every plain counter and voice setting with its default. Tests
 * remove the keys they wrote by name afterwards. The start-up test restarts the App to run its
 * first-launch path.
 */
package app.settings

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.AppModules
import com.branetro.learnenglishtenses.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

/** UserSettings as the app builds it: App started, UserSettings2 from Koin, the "settings" store. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {

    private lateinit var app: App
    private lateinit var settings: UserSettings
    private lateinit var store: DataStore<Preferences>

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        settings = GlobalContext.get().get()
        // Reaches the store through AppModules' own delegate holder, so test edits and settings
        // reads go to one store.
        store = AppModules.dataStoreHolder.getValue(app, AppModules.delegatedProperties[0])
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun remove(vararg names: String) = runBlocking {
        // Matches stored keys by name alone, whatever their type, so one call clears boolean, int
        // and string entries; names not present are ignored.
        store.edit { prefs -> prefs.asMap().keys.filter { it.name in names }.forEach { prefs.remove(it) } }
    }

    /**
     * Names of the plain value settings, cleared so missingKeysGiveTheirDefaults sees defaults and
     * everyWrittenValueIsReadBack leaves nothing behind.
     */
    private val valueKeys = arrayOf(
        "hint_count", "practice_count", "test_count", "ad_count", "voice", "voice_speed", "voice_pitch",
        "quiz_type_one", "quiz_type_two", "rate_app_enabled", "rate_app_count", "test_difficulty",
        "test_question_count", "reminder_time"
    )

    private fun idle() {
        // Twenty rounds of main-looper idling with 20 ms sleeps, about 0.4 s in all, let writes
        // and work posted from other threads finish.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun appStartAppliesStoredThemeAndArmsFirstLaunchReminders() = runBlocking<Unit> {
        assertTrue(settings is UserSettings2)
        settings.setTheme(Theme.THEME_DARK)
        // Night mode is set to NO so that only the restart can turn it to YES.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        DayOfWeek.values().forEach { settings.setReminderDay(it, false) }
        // All days off plus the first-launch flag make the restart choose the reminder days
        // itself.
        settings.setFirstLaunch(true)
        idle()
        // Koin must be stopped before app.onCreate starts it again.
        stopKoin()

        app.onCreate() // App as the system starts it: Koin, loadSettings, syncSettings
        idle()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Fetched again, since the restart built a new Koin context.
        settings = GlobalContext.get().get()
        val today = LocalDate.now().dayOfWeek
        // Today and the days two and four later; DayOfWeek.plus wraps, so a Saturday start arms
        // Saturday, Monday and Wednesday.
        val armed = listOf(today, today.plus(2), today.plus(4))
        val days = settings.getReminderDaysFlow().first()
        DayOfWeek.values().forEach { assertEquals(it.toString(), it in armed, days[it.ordinal]) }
        // The reminder is set about two minutes before launch time. floorMod keeps the gap right
        // across midnight: an expected 10 s past midnight against a stored 86395 gives 15 s.
        val expected = LocalTime.now().minusMinutes(2).toSecondOfDay()
        assertTrue(Math.floorMod(expected - settings.getReminderTimeFlow().first(), 86400) < 60)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(3, alarms.size)

        // A later start is no first launch: the days stay as the user left them.
        settings.setReminderDay(today, false)
        settings.syncSettings()
        assertFalse(settings.getReminderDaysFlow().first()[today.ordinal])
        // Restores the default theme and clears the day keys for the other tests.
        settings.setTheme(Theme.THEME_AUTO)
        remove(*Array(7) { "pref_reminder_days_$it" })
    }

    @Test
    fun themeRoundTripsAndSetsNightMode() = runBlocking<Unit> {
        val modes = mapOf(
            Theme.THEME_LIGHT to AppCompatDelegate.MODE_NIGHT_NO,
            Theme.THEME_DARK to AppCompatDelegate.MODE_NIGHT_YES,
            Theme.THEME_AUTO to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        )
        for ((theme, mode) in modes) {
            settings.setTheme(theme)
            assertEquals(theme, settings.getThemeFlow().first().theme)
            // Night mode is reset before loadSettings, so the asserted mode can only come from the
            // stored theme.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
            settings.loadSettings()
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        }
        // Without a stored theme the default is THEME_AUTO, and an unknown name stored directly
        // also reads as THEME_AUTO.
        remove("theme")
        assertEquals(Theme.THEME_AUTO, settings.getThemeFlow().first().theme)
        store.edit { it[UserSettings2.THEME_KEY] = "NO_SUCH_THEME" }
        assertEquals(Theme.THEME_AUTO, settings.getThemeFlow().first().theme)
        remove("theme")
    }

    @Test
    fun sortAndFilterRoundTripWithDefaults() = runBlocking<Unit> {
        // Every sort and filter combination is written, then read back as one SortAndFilter.
        for (sort in SortOrder.values()) for (filter in FilterType.values()) {
            settings.setVerbsSort(sort)
            settings.setVerbsFilter(filter)
            assertEquals(SortAndFilter(filter, sort), settings.sortAndFilterFlow().first())
        }
        remove("sort_order", "show_filter")
        assertEquals(SortAndFilter(FilterType.SHOW_ALL, SortOrder.SORT_ASC), settings.getSortAndFilterFlow().first())
        // Unknown stored names also fall back to SHOW_ALL and SORT_ASC.
        store.edit { it[UserSettings2.SORT_ORDER_KEY] = "GONE"; it[UserSettings2.SHOW_FILTER_KEY] = "GONE" }
        assertEquals(SortAndFilter(FilterType.SHOW_ALL, SortOrder.SORT_ASC), settings.getSortAndFilterFlow().first())
        remove("sort_order", "show_filter")
    }

    @Test
    fun premiumIsEitherFlag() = runBlocking<Unit> {
        // finally clears both flags even when an assertion fails, so other tests start without
        // premium.
        try {
            remove("is_premium", "free_trial")
            assertFalse(settings.getIsPremiumFlow().first())
            settings.setFreeTrial(true)
            assertTrue(settings.getFreeTrialFlow().first())
            // The free trial alone makes premium true.
            assertTrue(settings.getIsPremiumFlow().first())
            settings.setFreeTrial(false)
            settings.setIsPremium(true)
            assertFalse(settings.getFreeTrialFlow().first())
            // With the trial off, the premium flag alone still makes observePremium report true.
            assertTrue(settings.observePremium().first())
            settings.setIsPremium(false)
            assertFalse(settings.getIsPremiumFlow().first())
        } finally {
            remove("is_premium", "free_trial")
        }
    }

    @Test
    fun reminderDaysAreKeyedByWeekdayIndex() = runBlocking<Unit> {
        DayOfWeek.values().forEach { settings.setReminderDay(it, false) }
        assertFalse(settings.isReminderEnabled().first())
        settings.setReminderDay(DayOfWeek.SUNDAY, true)
        settings.setReminderDay(DayOfWeek.MONDAY, true)
        // Keys use DayOfWeek ordinals, MONDAY 0 to SUNDAY 6, so Sunday is stored under
        // pref_reminder_days_6.
        assertTrue(store.data.first()[booleanPreferencesKey("pref_reminder_days_6")]!!)
        assertTrue(store.data.first()[booleanPreferencesKey("pref_reminder_days_0")]!!)
        assertArrayEquals(
            booleanArrayOf(true, false, false, false, false, false, true),
            settings.getReminderDaysFlow().first()
        )
        assertTrue(settings.isReminderEnabled().first())
        remove(*Array(7) { "pref_reminder_days_$it" })
        // Missing day keys read as false.
        assertArrayEquals(BooleanArray(7), settings.getReminderDaysFlow().first())
        idle()
    }

    @Test
    fun missingKeysGiveTheirDefaults() = runBlocking<Unit> {
        remove(*valueKeys)
        // These are the defaults of a cleared store. The reminder time is in seconds of the day: 9
        // * 3600 = 32400 for 09:00.
        assertEquals(8, settings.getHintCountFlow().first())
        assertEquals(27, settings.getPracticeCountFlow().first())
        assertEquals(5, settings.remainingTestsFlow().first())
        assertEquals(0, settings.getAdCountFlow().first())
        assertEquals(VoiceSettings("VOICE_SYSTEM", 65, 100), settings.getPreferencesFlow().first())
        assertTrue(settings.quizOneEnabled().first() && settings.quizTwoEnabled().first())
        // HintSettings pairs the rate-app flag with the rate-app count: true and 0 by default.
        assertEquals(HintSettings(true, 0), settings.getHintSettingsFlow().first())
        assertTrue(settings.getRateAppEnabledFlow().first())
        assertEquals(0f, settings.testDifficulty().first())
        assertEquals(15f, settings.testQuestionCount().first())
        assertEquals(9 * 3600, settings.getReminderTimeFlow().first())
    }

    @Test
    fun everyWrittenValueIsReadBack() = runBlocking<Unit> {
        // Each key gets a value unlike its default, so a read from a missing or wrong key would
        // not pass.
        settings.saveHint(4); settings.setPracticeCount(11); settings.setTestCount(2); settings.setAdCount(6)
        settings.setVoice("en-gb-x"); settings.setVoiceSpeed(120); settings.setVoicePitch(80)
        settings.saveFirstFlag(false); settings.saveSecondFlag(false)
        settings.setRateAppEnabled(false); settings.setRateAppCount(3)
        settings.setTestDifficulty(1.5f); settings.saveQuestionCount(20f); settings.setReminderTime(3600)

        assertEquals(4, settings.getHintCountFlow().first())
        assertEquals(11, settings.practiceCountFlow().first())
        assertEquals(2, settings.remainingTestsFlow().first())
        assertEquals(6, settings.getAdCountFlow().first())
        assertEquals(VoiceSettings("en-gb-x", 120, 80), settings.getPreferencesFlow().first())
        assertFalse(settings.quizOneEnabled().first() || settings.quizTwoEnabled().first())
        // setRateAppEnabled(false) and setRateAppCount(3) come back together as
        // HintSettings(false, 3).
        assertEquals(HintSettings(false, 3), settings.getHintSettingsFlow().first())
        assertFalse(settings.getRateAppEnabledFlow().first())
        assertEquals(1.5f, settings.testDifficulty().first())
        assertEquals(20f, settings.testQuestionCount().first())
        assertEquals(3600, settings.getReminderTimeFlow().first())
        idle()
        remove(*valueKeys)
    }
}
