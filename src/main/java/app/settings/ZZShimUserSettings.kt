package app.settings
import kotlinx.coroutines.flow.Flow
interface UserSettings {
    fun getIsPremiumFlow(): Flow<Boolean>
    fun getFreeTrialFlow(): Flow<Boolean>
    fun getRateAppEnabledFlow(): Flow<Boolean>
    fun getHintSettingsFlow(): Flow<HintSettings>
    fun getAdCountFlow(): Flow<Int>
    suspend fun setRateAppCount(count: Int)
    suspend fun setRateAppEnabled(value: Boolean)
    suspend fun setAdCount(count: Int)
    suspend fun setIsPremium(value: Boolean)
    suspend fun setHintCount(count: Int)
    suspend fun setPracticeCount(count: Int)
    suspend fun setTestCount(count: Int)
}
data class HintSettings(val isHintRateAppEnabled: Boolean, val hintRateAppCount: Int)
