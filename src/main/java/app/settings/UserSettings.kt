/*
 * Every setting has a suspend setter and a Flow reader. Callers use either the get and set names
 * or the default aliases at the end, which only forward to them. Some aliases read a different
 * setting than their names suggest, and several names share one setting. Because the aliases
 * forward, changing one default changes every caller of that name.
 */
package app.settings

import kotlinx.coroutines.flow.Flow
import java.time.DayOfWeek

/**
 * The app's stored settings: theme, verb list sort and filter, reminders, voice, quiz and test
 * options, counters and the premium flags. UserSettings2 keeps them in a Preferences DataStore.
 */
interface UserSettings {
    fun getThemeFlow(): Flow<ThemeSettings>
    suspend fun setTheme(theme: Theme)
    suspend fun applyStoredTheme()

    fun getSortAndFilterFlow(): Flow<SortAndFilter>
    suspend fun setSortOrder(sortOrder: SortOrder)
    suspend fun setShowFilter(filter: FilterType)

    suspend fun scheduleReminder()
    suspend fun setReminderTime(time: Int)
    fun getReminderTimeFlow(): Flow<Int>
    fun getReminderDaysFlow(): Flow<BooleanArray>
    suspend fun setReminderDay(day: DayOfWeek, value: Boolean)
    fun isReminderEnabled(): Flow<Boolean>

    suspend fun setTestCount(count: Int)
    fun getTestCountFlow(): Flow<Int>
    fun getHintCountFlow(): Flow<Int>
    suspend fun setHintCount(count: Int)
    fun getPracticeCountFlow(): Flow<Int>
    suspend fun setPracticeCount(count: Int)

    fun getPreferencesFlow(): Flow<VoiceSettings>
    suspend fun resetSettings()
    suspend fun setVoice(voice: String)
    suspend fun setVoiceSpeed(speed: Int)
    suspend fun setVoicePitch(pitch: Int)

    fun getQuizTypeOneFlow(): Flow<Boolean>
    suspend fun setQuizTypeOne(value: Boolean)
    fun getQuizTypeTwoFlow(): Flow<Boolean>
    suspend fun setQuizTypeTwo(value: Boolean)

    suspend fun setAdCount(count: Int)
    fun getAdCountFlow(): Flow<Int>
    fun getIsPremiumFlow(): Flow<Boolean>
    suspend fun setIsPremium(value: Boolean)
    suspend fun setFreeTrial(value: Boolean)
    fun getFreeTrialFlow(): Flow<Boolean>
    fun getRateAppEnabledFlow(): Flow<Boolean>
    suspend fun setRateAppCount(count: Int)
    suspend fun setRateAppEnabled(value: Boolean)
    suspend fun setFirstLaunch(value: Boolean)

    suspend fun setTestDifficulty(difficulty: Float)
    fun getTestDifficultyFlow(): Flow<Float>
    suspend fun setTestQuestionCount(count: Float)
    fun getTestQuestionCountFlow(): Flow<Float>
    fun getHintSettingsFlow(): Flow<HintSettings>

    /** Applies the stored theme; App calls it at start. */
    suspend fun loadSettings()

    /** Arms the default reminders on a first launch; App calls it at start. */
    suspend fun syncSettings()

    // The names other screens call these members by.
    fun themeFlow(): Flow<ThemeSettings> = getThemeFlow()
    fun reminderTimeFlow(): Flow<Int> = getReminderTimeFlow()
    fun reminderDays(): Flow<BooleanArray> = getReminderDaysFlow()
    /**
     * setReminderHour passes its Int straight to setReminderTime, so both take the same value.
     */
    suspend fun setReminderHour(time: Int) = setReminderTime(time)
    suspend fun setDaySelected(day: DayOfWeek, value: Boolean) = setReminderDay(day, value)
    fun sortAndFilterFlow(): Flow<SortAndFilter> = getSortAndFilterFlow()
    suspend fun setVerbsSort(sortOrder: SortOrder) = setSortOrder(sortOrder)
    suspend fun setVerbsFilter(filter: FilterType) = setShowFilter(filter)
    fun observePremium(): Flow<Boolean> = getIsPremiumFlow()
    fun getPremiumFlow(): Flow<Boolean> = getIsPremiumFlow()
    /**
     * This reads the premium flag, not any ad state. ResultsViewModel.state is therefore !premium
     * && testCount <= 0, and a premium user always gets false.
     */
    fun isShowingAdFlow(): Flow<Boolean> = getIsPremiumFlow()
    /**
     * This is the premium flag as well.
     */
    fun observeRewardedAdReady(): Flow<Boolean> = getIsPremiumFlow()
    /**
     * observeRewardCount and practiceCountFlow both read the practice count.
     */
    fun observeRewardCount(): Flow<Int> = getPracticeCountFlow()
    fun practiceCountFlow(): Flow<Int> = getPracticeCountFlow()
    /**
     * This is the stored test count, which ResultsViewModel treats as none left once it is 0 or
     * below.
     */
    fun remainingTestsFlow(): Flow<Int> = getTestCountFlow()
    suspend fun saveHint(count: Int) = setHintCount(count)
    fun quizOneEnabled(): Flow<Boolean> = getQuizTypeOneFlow()
    fun quizTwoEnabled(): Flow<Boolean> = getQuizTypeTwoFlow()
    fun testDifficulty(): Flow<Float> = getTestDifficultyFlow()
    fun testQuestionCount(): Flow<Float> = getTestQuestionCountFlow()
    /**
     * saveFirstFlag and saveSecondFlag write the quiz type one and quiz type two settings that
     * quizOneEnabled and quizTwoEnabled read back.
     */
    suspend fun saveFirstFlag(value: Boolean) = setQuizTypeOne(value)
    suspend fun saveSecondFlag(value: Boolean) = setQuizTypeTwo(value)
    /**
     * This writes the same Float that testQuestionCount reads.
     */
    suspend fun saveQuestionCount(count: Float) = setTestQuestionCount(count)
}
