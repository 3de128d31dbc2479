/*
 * Persists the app's user settings in a Preferences DataStore and exposes each one as a Flow that
 * maps the current preferences snapshot to a value, using a default when the key is absent.
 * Setters are suspend functions that each run one DataStore edit; the reminder setters then notify
 * ReminderHelper, and setTheme immediately pushes the stored theme into AppCompatDelegate. The
 * first-launch flag ties scheduleReminder, resetSettings and setFirstLaunch together:
 * scheduleReminder arms default reminders only while the flag reads true and clears it afterward,
 * and resetSettings sets it back. Nested Flow and FlowCollector classes map the same snapshot by
 * hand, and small action classes perform one write inside an edit block.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.reminders.ReminderHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Implements UserSettings over the injected DataStore and keeps no settings in fields of its own,
 * so every read goes back to the store's current snapshot.
 */
class UserSettings2(
    context: Context,
    private val dataStore: DataStore<Preferences>,
    application: Application,
    private val reminderHelper: ReminderHelper
) :UserSettings{
    /**
     * A missing key reads as true because only a stored false fails the != false test;
     * quizTypeTwoFlow, firstLaunchFlow and rateAppEnabledFlow get their defaults the same way.
     */
    private val quizTypeOneFlow = dataStore.data
        .map { prefs -> prefs[QUIZ_TYPE_ONE_KEY] != false }

    /**
     * Seconds after midnight; the default 9 * 3600 = 32400 is 09:00.
     */
    private val reminderTimeFlow = dataStore.data
        .map { prefs -> prefs[REMINDER_TIME_KEY] ?: (9 * 3600) }

    /**
     * Defaults to 8 when absent, while practiceCountFlow defaults to 27; IntSettingCollectorA and
     * IntSettingCollectorB apply the same two defaults.
     */
    private val hintCountFlow = dataStore.data
        .map { prefs -> prefs[HINT_COUNT_KEY] ?: 8 }

    private val practiceCountFlow = dataStore.data
        .map { prefs -> prefs[PRACTICE_COUNT_KEY] ?: 27 }

    // Unreadable preferences fall back to the defaults
    private val preferencesFlow = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { prefs ->
            VoiceSettings(
                voice = prefs[VOICE_KEY] ?: "VOICE_SYSTEM",
                speed = prefs[VOICE_SPEED_KEY] ?: 65,
                pitch = prefs[VOICE_PITCH_KEY] ?: 100
            )
        }

    /**
     * Premium is reported when either is_premium or free_trial is stored as true; a missing key
     * counts as false, so a fresh store is not premium.
     */
    private val isPremiumFlow = dataStore.data
        .map { prefs ->
            val first =prefs[IS_PREMIUM_KEY] == true
            val second =prefs[FREE_TRIAL_KEY] == true
            first||second
        }

    /**
     * Builds a 7-element array indexed by DayOfWeek.ordinal, MONDAY at 0 through SUNDAY at 6, each
     * read from pref_reminder_days_<ordinal> and false when absent; setReminderDay and
     * SetReminderDayAction write the same key format, so the format must match in all three
     * places.
     */
    private val reminderDaysFlow = dataStore.data
        .map { prefs ->
            DayOfWeek.values().map { day ->
                prefs[booleanPreferencesKey("pref_reminder_days_${day.ordinal}")] ?: false
            }.toBooleanArray()
        }

    private val adCountFlow = dataStore.data
        .map { prefs -> prefs[AD_COUNT_KEY] ?: 0 }

    /**
     * Reads the same rate_app_enabled key as rateAppEnabledFlow, and both treat a missing key as
     * enabled; the count starts at 0.
     */
    private val hintSettingsFlow = dataStore.data
        .map { prefs ->
            HintSettings(
                isHintRateAppEnabled = prefs[RATE_APP_ENABLED_KEY] ?: true,
                hintRateAppCount = prefs[RATE_APP_COUNT_KEY] ?: 0
            )
        }

    private val quizTypeTwoFlow = dataStore.data
        .map { prefs -> prefs[QUIZ_TYPE_TWO_KEY] != false }

    private val freeTrialFlow= dataStore.data
        .map { prefs -> prefs[FREE_TRIAL_KEY] == true}

    private val firstLaunchFlow = dataStore.data
        .map { prefs -> prefs[FIRST_LAUNCH_KEY] != false }

    private val rateAppEnabledFlow = dataStore.data
        .map { prefs -> prefs[RATE_APP_ENABLED_KEY] != false }

    /**
     * The default difficulty is 0f.
     */
    private val testDifficultyFlow = dataStore.data
        .map { prefs -> prefs[TEST_DIFFICULTY_KEY] ?: 0f }

    /**
     * The default count is 15f. It is stored as a Float, unlike the Int test_count.
     */
    private val testQuestionCountFlow = dataStore.data
        .map { prefs -> prefs[TEST_QUESTION_COUNT_KEY] ?:15f }

    // Unreadable preferences fall back to the defaults
    private val sortAndFilterFlow = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { prefs ->
            SortAndFilter(
                filter = prefs[SHOW_FILTER_KEY]?.let {
                    // A stored name that no FilterType constant matches falls back to SHOW_ALL
                    // instead of throwing.
                    runCatching { FilterType.valueOf(it) }
                        .getOrDefault(FilterType.SHOW_ALL)
                } ?: FilterType.SHOW_ALL,
                sortOrder = prefs[SORT_ORDER_KEY]?.let {
                    // An unmatched name falls back to SORT_ASC.
                    runCatching { SortOrder.valueOf(it) }
                        .getOrDefault(SortOrder.SORT_ASC)
                } ?: SortOrder.SORT_ASC
            )
        }

    /**
     * The theme is stored as an enum constant name; a name with no matching Theme constant, or no
     * entry at all, yields THEME_AUTO. There is no catch step here, so an IOException from the
     * store reaches the collector.
     */
    private val themeFlow = dataStore.data
        .map { prefs ->
            ThemeSettings(
                theme = prefs[THEME_KEY]?.let {
                    runCatching { Theme.valueOf(it) }
                        .getOrDefault(Theme.THEME_AUTO)
                } ?: Theme.THEME_AUTO
            )
        }

    override fun getThemeFlow(): Flow<ThemeSettings> = themeFlow

    /**
     * The edit has finished by the time applyStoredTheme reads themeFlow.first(), so the mode it
     * applies is the theme just written.
     */
    override suspend fun setTheme(theme: Theme) {
        dataStore.edit { prefs ->
            prefs[THEME_KEY] = theme.name
        }
        applyStoredTheme()
    }

    /**
     * Reads one snapshot and maps THEME_LIGHT to MODE_NIGHT_NO, THEME_DARK to MODE_NIGHT_YES and
     * THEME_AUTO to MODE_NIGHT_FOLLOW_SYSTEM; the branches compare names, and any other name
     * leaves the current night mode unchanged.
     */
    override suspend fun applyStoredTheme() {
        val settings = themeFlow.first()
        when (settings.theme.name) {
            Theme.THEME_LIGHT.name ->
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

            Theme.THEME_DARK.name ->
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

            Theme.THEME_AUTO.name ->
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    override fun getSortAndFilterFlow(): Flow<SortAndFilter> = sortAndFilterFlow

    /**
     * The enum is stored by name and read back through valueOf, so renaming a constant makes
     * previously stored values fall back to the default in sortAndFilterFlow.
     */
    override suspend fun setSortOrder(sortOrder: SortOrder) {
        dataStore.edit { prefs ->
            prefs[SORT_ORDER_KEY] = sortOrder.name
        }
    }

    override suspend fun setShowFilter(filter: FilterType) {
        dataStore.edit { prefs ->
            prefs[SHOW_FILTER_KEY] = filter.name
        }
    }

    // On first launch, schedule default reminders for today and two later days
    override suspend fun scheduleReminder() {
        // first() takes the current snapshot and stops collecting; a missing first_launch key
        // counts as true, so a fresh store arms reminders.
        if (firstLaunchFlow.first()) {
            Log.d("UserSettingsImpl", "Reminder${firstLaunchFlow.first()}")
            // Two minutes before now, as seconds after midnight: at 09:30:15 this is 09:28:15, or
            // 34095; just after midnight, 00:01 wraps to 23:59, or 86340.
            val time = LocalDateTime.now()
                .minusMinutes(2)
                .toLocalTime()
                .toSecondOfDay()
            setReminderTime(time)
            val today = LocalDate.now().dayOfWeek
            // DayOfWeek.plus wraps around the week, so from MONDAY the three days are MONDAY,
            // WEDNESDAY and FRIDAY, and from SATURDAY they are SATURDAY, MONDAY and WEDNESDAY.
            val dayTwo = today.plus(2)
            val dayThree = today.plus(4)
            setReminderDay(today, true)
            setReminderDay(dayTwo, true)
            setReminderDay(dayThree, true)
            // The flag is cleared only after the time and days are written, so if an earlier step
            // throws, the next call runs the whole setup again.
            dataStore.edit { prefs ->
                prefs[FIRST_LAUNCH_KEY] = false
            }
        }
    }

    /**
     * ReminderHelper receives the key name reminder_time only after the edit has completed.
     */
    override suspend fun setReminderTime(time: Int) {
        dataStore.edit { prefs ->
            prefs[REMINDER_TIME_KEY] = time
        }
        reminderHelper.onPreferenceChanged(REMINDER_TIME_KEY.name)
    }

    override fun getReminderTimeFlow(): Flow<Int> = reminderTimeFlow

    override fun getReminderDaysFlow(): Flow<BooleanArray> = reminderDaysFlow

    /**
     * day.ordinal picks the key, MONDAY giving pref_reminder_days_0; each call is a separate edit
     * followed by a helper notification, so scheduleReminder produces three of each.
     */
    override suspend fun setReminderDay(day: DayOfWeek, value: Boolean) {
        val prefKey = "pref_reminder_days_${day.ordinal}"
        dataStore.edit { prefs ->
            prefs[booleanPreferencesKey(prefKey)] = value

        }
        reminderHelper.onPreferenceChanged(prefKey)
        Log.d("Set Day", "${booleanPreferencesKey(prefKey)} $day")
    }


    /**
     * No flow field backs this value; getTestCountFlow reads it through IntSettingFlowC, which
     * defaults to 5.
     */
    override suspend fun setTestCount(count: Int) {
        dataStore.edit { it[TEST_COUNT_KEY] = count }
    }


    override fun getHintCountFlow(): Flow<Int> = hintCountFlow

    override suspend fun setHintCount(count: Int) {
        dataStore.edit { prefs ->
            prefs[HINT_COUNT_KEY] = count
        }
    }

    override fun getPracticeCountFlow(): Flow<Int> = practiceCountFlow

    /**
     * The action object does the write inside the edit block under RATE_APP_COUNT_KEY, the key
     * hintSettingsFlow reads.
     */
    override suspend fun setRateAppCount(count: Int) {
        dataStore.edit { SetRateAppCountAction(count)(it) }
    }

    override suspend fun setRateAppEnabled(value: Boolean) {
        dataStore.edit { SetRateAppEnabledAction(value)(it) }
    }

    override suspend fun setPracticeCount(count: Int) {
        dataStore.edit { prefs ->
            prefs[PRACTICE_COUNT_KEY] = count
        }
    }

    override fun getPreferencesFlow(): Flow<VoiceSettings> = preferencesFlow

    /**
     * Only the first-launch flag is reset and every other stored value is kept; the next
     * scheduleReminder call then writes the default reminder time and days again.
     */
    override suspend fun resetSettings() {
        dataStore.edit { prefs ->
            prefs[FIRST_LAUNCH_KEY] = true
        }
    }


    override suspend fun setVoice(voice: String) {
        dataStore.edit { prefs ->
            prefs[VOICE_KEY] = voice
        }
    }

    override suspend fun setVoiceSpeed(speed: Int) {
        dataStore.edit { prefs ->
            prefs[VOICE_SPEED_KEY] = speed
        }
    }

    override suspend fun setVoicePitch(pitch: Int) {
        dataStore.edit { prefs ->
            prefs[VOICE_PITCH_KEY] = pitch
        }
    }

    override fun getQuizTypeOneFlow(): Flow<Boolean> = quizTypeOneFlow

    override suspend fun setQuizTypeOne(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[QUIZ_TYPE_ONE_KEY] = value
        }
    }

    override fun getQuizTypeTwoFlow(): Flow<Boolean> = quizTypeTwoFlow

    override suspend fun setAdCount(count: Int) {
        dataStore.edit { prefs ->
            prefs[AD_COUNT_KEY] = count
        }
    }

    override fun getAdCountFlow(): Flow<Int> = adCountFlow

    override fun getIsPremiumFlow(): Flow<Boolean> = isPremiumFlow

    override suspend fun setIsPremium(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[IS_PREMIUM_KEY] = value
        }
    }

    override suspend fun setFreeTrial(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[FREE_TRIAL_KEY] = value
        }
    }

    override fun getFreeTrialFlow(): Flow<Boolean> = freeTrialFlow

    override fun getRateAppEnabledFlow(): Flow<Boolean> = rateAppEnabledFlow

    override suspend fun setFirstLaunch(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[FIRST_LAUNCH_KEY] = value
        }
    }

    override suspend fun setTestDifficulty(difficulty: Float) {
        dataStore.edit { prefs ->
            prefs[TEST_DIFFICULTY_KEY] = difficulty
        }
    }

    override fun getTestDifficultyFlow(): Flow<Float> = testDifficultyFlow

    /**
     * Stored as a Float under test_question_count, separate from the Int test_count written by
     * setTestCount.
     */
    override suspend fun setTestQuestionCount(count: Float) {
        dataStore.edit { prefs ->
            prefs[TEST_QUESTION_COUNT_KEY] = count
        }
    }
    override fun getHintSettingsFlow(): Flow<HintSettings> = hintSettingsFlow

    override fun getTestQuestionCountFlow(): Flow<Float> = testQuestionCountFlow

    /**
     * A new IntSettingFlowC is returned on each call; every collection subscribes to
     * dataStore.data and emits test_count, or 5 when absent.
     */
    override fun getTestCountFlow(): Flow<Int> = IntSettingFlowC(dataStore.data)

    override suspend fun setQuizTypeTwo(value: Boolean) {
        dataStore.edit { prefs -> SetQuizTypeTwoAction(value)(prefs) }
    }

    // True while at least one weekday has its reminder on
    override fun isReminderEnabled(): Flow<Boolean> = AnyTrueFlow(dataStore.data, this)

    // Start-up: the stored theme becomes the night mode
    override suspend fun loadSettings() = applyStoredTheme()

    // Start-up: a first launch arms the default reminders
    override suspend fun syncSettings() = scheduleReminder()

    /**
     * The string names are the on-disk keys; changing one leaves values stored under the old name
     * unread, and the reader then returns its default.
     */
    companion object {
        val SORT_ORDER_KEY = stringPreferencesKey("sort_order")
        val SHOW_FILTER_KEY = stringPreferencesKey("show_filter")
        val THEME_KEY = stringPreferencesKey("theme")
        val IS_PREMIUM_KEY = booleanPreferencesKey("is_premium")
        val HINT_COUNT_KEY = intPreferencesKey("hint_count")
        val PRACTICE_COUNT_KEY = intPreferencesKey("practice_count")
        val TEST_COUNT_KEY = intPreferencesKey("test_count")
        val VOICE_KEY = stringPreferencesKey("voice")
        val VOICE_SPEED_KEY = intPreferencesKey("voice_speed")
        val VOICE_PITCH_KEY = intPreferencesKey("voice_pitch")
        val QUIZ_TYPE_ONE_KEY = booleanPreferencesKey("quiz_type_one")
        val QUIZ_TYPE_TWO_KEY = booleanPreferencesKey("quiz_type_two")
        val AD_COUNT_KEY = intPreferencesKey("ad_count")
        val RATE_APP_COUNT_KEY = intPreferencesKey("rate_app_count")
        val RATE_APP_ENABLED_KEY = booleanPreferencesKey("rate_app_enabled")
        val FIRST_LAUNCH_KEY = booleanPreferencesKey("first_launch")
        val FREE_TRIAL_KEY = booleanPreferencesKey("free_trial")
        val TEST_DIFFICULTY_KEY = floatPreferencesKey("test_difficulty")
        val TEST_QUESTION_COUNT_KEY = floatPreferencesKey("test_question_count")
        val REMINDER_TIME_KEY = intPreferencesKey("reminder_time")
    }

/**
 * Forwards each snapshot from source to FloatSettingCollector, which emits test_question_count or
 * 15f, the same default testQuestionCountFlow uses.
 */
private class TestQuestionCountFlow(private val source: Flow<Preferences>): Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        this.source.collect(FloatSettingCollector(collector))
    }

}

private class FloatSettingCollector(private val collector: FlowCollector<Float>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        this.collector.emit(value[TEST_QUESTION_COUNT_KEY] ?: 15f)
    }

}



private class SortAndFilterFlow(private val source: Flow<Preferences>): Flow<SortAndFilter> {
    override suspend fun collect(collector: FlowCollector<SortAndFilter>) {
        this.source.collect(SortAndFilterCollector(collector))
    }
}

private class SortAndFilterCollector(private val collector: FlowCollector<SortAndFilter>): FlowCollector<Preferences> {

    /**
     * Converts names with valueOf, which throws IllegalArgumentException for a stored name that
     * matches no constant; missing keys default to SORT_ASC and SHOW_ALL.
     */
    override suspend fun emit(value: Preferences) {
        val sort = SortOrder.valueOf(value[SORT_ORDER_KEY] ?: "SORT_ASC")
        val filter = FilterType.valueOf(value[SHOW_FILTER_KEY] ?: "SHOW_ALL")
        // The positional arguments follow the filter-then-sortOrder order that sortAndFilterFlow
        // passes by name.
        this.collector.emit(SortAndFilter(filter, sort))
    }

}


/**
 * Takes the day as a DayOfWeek constant name such as MONDAY; valueOf throws for any other string,
 * including lowercase names.
 */
private class SetReminderDayAction(private val day: String, private val turnOn: Boolean) {
    suspend operator fun invoke(settings: MutablePreferences) {
        // The key is the one reminderDaysFlow reads for this day
        val item = booleanPreferencesKey("pref_reminder_days_${DayOfWeek.valueOf(day).ordinal}")
        settings[item] = this.turnOn
    }
}



    /**
     * Each action class holds one value and writes it to a MutablePreferences when invoked, so it
     * has to be called inside a dataStore.edit block, as setRateAppCount and setRateAppEnabled do.
     */
    private class SetRateAppCountAction(private val appCount: Int) {

        suspend operator fun invoke(settings: MutablePreferences) {
            settings[RATE_APP_COUNT_KEY] = this.appCount
        }
    }

    private class SetRateAppEnabledAction(private val enabled: Boolean){
        suspend operator fun invoke(settings: MutablePreferences) {

            settings[RATE_APP_ENABLED_KEY] = this.enabled
        }
    }

    private class SetPracticeCountAction(private val practiceCount: Int) {

        suspend operator fun invoke(settings: MutablePreferences) {
            settings[PRACTICE_COUNT_KEY] = this.practiceCount
        }
    }



    /**
     * Maps each snapshot to a TimeSetting built from voice, voice_speed and voice_pitch, with the
     * same defaults as preferencesFlow: VOICE_SYSTEM, 65 and 100.
     */
    private class VoiceSettingFlow(private val source: Flow<Preferences>): Flow<TimeSetting> {

        override suspend fun collect(collector: FlowCollector<TimeSetting>) {
            this.source.collect(VoiceSettingCollector(collector))
        }
    }

    private class VoiceSettingCollector(private val collector: FlowCollector<TimeSetting>):
        FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            this.collector.emit(TimeSetting(
                value[VOICE_KEY] ?: "VOICE_SYSTEM",
                value[VOICE_SPEED_KEY] ?: 65,
                value[VOICE_PITCH_KEY] ?: 100))
        }
    }

    /**
     * The three IntSetting flow and collector pairs differ only in key and default: A reads
     * hint_count with 8, B reads practice_count with 27, and C reads test_count with 5.
     */
    private class IntSettingFlowA(private val source: Flow<Preferences>): Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(IntSettingCollectorA(collector))
        }
    }

    private class IntSettingCollectorA(private val collector: FlowCollector<Int>): FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            collector.emit(value[HINT_COUNT_KEY] ?: 8)
        }

    }

    private class IntSettingFlowB(private val source: Flow<Preferences>): Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(IntSettingCollectorB(collector))
        }
    }

    private class IntSettingCollectorB(private val collector: FlowCollector<Int>): FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            collector.emit(value[PRACTICE_COUNT_KEY] ?: 27)
        }

    }

    private class IntSettingFlowC(private val source: Flow<Preferences>): Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(IntSettingCollectorC(collector))
        }
    }

    private class IntSettingCollectorC(private val collector: FlowCollector<Int>): FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            collector.emit(value[TEST_COUNT_KEY] ?: 5)
        }

    }


    /**
     * Emits a ReminderSetting that holds the Theme parsed from the stored name, with THEME_AUTO
     * when the key is absent; valueOf throws for an unmatched name, where themeFlow falls back to
     * THEME_AUTO.
     */
    private class ThemeSettingFlow(private val source: Flow<Preferences>): Flow<ReminderSetting> {

        override suspend fun collect(collector: FlowCollector<ReminderSetting>) {
            this.source.collect(ThemeSettingCollector(collector))
        }
    }

    private class ThemeSettingCollector(private val collector: FlowCollector<ReminderSetting>): FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            this.collector.emit(
                ReminderSetting(
                Theme.valueOf(value[THEME_KEY] ?: "THEME_AUTO")
            )
            )
        }
    }



}
