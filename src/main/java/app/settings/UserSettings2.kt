package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSettings2 {

/**
 * Each collect wraps the downstream collector, so every Preferences snapshot from source is mapped
 * to exactly one Float, in the same order.
 */
private class FloatSettingFlow2(private val source: Flow<Preferences>): Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        this.source.collect(FloatSettingCollector(collector))
    }

}

private class FloatSettingCollector(private val collector: FlowCollector<Float>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields 15f; any stored value, even zero, is passed through unchanged.
        this.collector.emit(value[TEST_QUESTION_COUNT_KEY] ?: 15f)
    }

}



private class SortAndFilterFlow(private val source: Flow<Preferences>): Flow<SortAndFilter> {
    override suspend fun collect(collector: FlowCollector<SortAndFilter>) {
        this.source.collect(SortAndFilterCollector(collector))
    }
}

private class SortAndFilterCollector(private val collector: FlowCollector<SortAndFilter>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // valueOf throws IllegalArgumentException when the stored string names no SortOrder
        // constant. The default only covers a missing key, so renaming a constant breaks reads of
        // values already saved.
        val sort = SortOrder.valueOf(value[SORT_ORDER_KEY] ?: "SORT_ASC")
        // FilterType follows the same rule: a missing key yields SHOW_ALL, and an unknown stored
        // name throws.
        val filter = FilterType.valueOf(value[SHOW_FILTER_KEY] ?: "SHOW_ALL")
        this.collector.emit(SortAndFilter(filter, sort))
    }

}


private class SetReminderDayAction(private val day: String, private val turnOn: Boolean) {
    /**
     * Calling this again for the same day overwrites that one entry. Only this key is written;
     * other preferences stay as they are.
     */
    suspend operator fun invoke(settings: MutablePreferences) {
        // The day name itself serves as the preference key
        val item = booleanPreferencesKey(day)
        settings[item] = this.turnOn
    }
}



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



    private class VoiceSettingFlow(private val source: Flow<Preferences>): Flow<TimeSetting> {

        override suspend fun collect(collector: FlowCollector<TimeSetting>) {
            this.source.collect(VoiceSettingCollector(collector))
        }
    }

    private class VoiceSettingCollector(private val collector: FlowCollector<TimeSetting>):
        FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // Each field falls back on its own, so a stored voice with no saved speed or pitch
            // still gets 65 and 100.
            this.collector.emit(TimeSetting(
                value[VOICE_KEY] ?: "VOICE_SYSTEM",
                value[VOICE_SPEED_KEY] ?: 65,
                value[VOICE_PITCH_KEY] ?: 100))
        }
    }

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


    private class ThemeSettingFlow(private val source: Flow<Preferences>): Flow<ReminderSetting> {

        override suspend fun collect(collector: FlowCollector<ReminderSetting>) {
            this.source.collect(ThemeSettingCollector(collector))
        }
    }

    private class ThemeSettingCollector(private val collector: FlowCollector<ReminderSetting>): FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // Theme.valueOf throws on a stored name that is not a Theme constant; a missing key
            // falls back to THEME_AUTO.
            this.collector.emit(
                ReminderSetting(
                Theme.valueOf(value[THEME_KEY] ?: "THEME_AUTO")
            )
            )
        }
    }



}
