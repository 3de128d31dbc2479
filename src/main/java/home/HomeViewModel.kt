/*
 * Exposes the home screen's state as LiveData. Sentence totals come from SentenceRepository, and
 * the flags follow UserSettings flows. Two counters are read from the settings once when the view
 * model starts. The flag fields keep following the stored settings, while rateAppCountLive and
 * adCountLive are plain MutableLiveData set by that single read. The setters and isFreeTrial are
 * suspend functions, so callers must run them inside a coroutine, such as the view model's own
 * scope.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.billing.support.PurchaseController
import app.sentence2.SentenceRepository
import app.settings.UserSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Home screen and launcher activity state: sentence totals, premium and free-trial flags, the
 * rate-app counter and flag, and the full-screen ad counter.
 */
class HomeViewModel(
    @JvmField val purchaseController: PurchaseController,
    private val userSettings: UserSettings
) : ViewModel(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, and that access happens while totalCount is
     * initialised just below. SentenceRepository must therefore be registered in Koin before this
     * view model is constructed.
     */
    private val sentenceRepository: SentenceRepository by inject()

    /** All sentences, and those completed. */
    @JvmField val totalCount: LiveData<Int> = sentenceRepository.observeTotalCount()
    @JvmField val completedCount: LiveData<Int> = sentenceRepository.observeDoneCount()

    /** is_premium or free_trial. */
    @JvmField val premiumLiveData: LiveData<Boolean> = userSettings.getIsPremiumFlow().asLiveData()

    /** false while the free trial has not been used: the trial is offered instead of the upgrade. */
    @JvmField val showAdsLiveData: LiveData<Boolean> = userSettings.getFreeTrialFlow().asLiveData()

    /** The options menu follows the premium state. */
    @JvmField val menuState: LiveData<Boolean> = premiumLiveData

    /** rate_app_enabled */
    @JvmField val rateAppEnabledLive: LiveData<Boolean> = userSettings.getRateAppEnabledFlow().asLiveData()

    /** rate_app_count, as stored when the screen starts and as reset since. */
    @JvmField val rateAppCountLive = MutableLiveData<Int>()

    /** ad_count: actions counted towards the next full-screen ad. */
    @JvmField val adCountLive = MutableLiveData<Int>()

    /**
     * first() suspends until each settings flow emits and then stops collecting, so later changes
     * to the stored counts do not reach these fields. Both fields hold null until this coroutine
     * sets them. The two reads run in order, so adCountLive is set only after the hint settings
     * have produced a value.
     */
    init {
        viewModelScope.launch {
            rateAppCountLive.value = userSettings.getHintSettingsFlow().first().hintRateAppCount
            adCountLive.value = userSettings.getAdCountFlow().first()
        }
    }

    /**
     * Each setter suspends while UserSettings stores the value.
     */
    suspend fun setRateAppCount(count: Int) {
        userSettings.setRateAppCount(count)
    }

    suspend fun setRateAppEnabled(enabled: Boolean) {
        userSettings.setRateAppEnabled(enabled)
    }

    suspend fun setAdCount(count: Int) {
        userSettings.setAdCount(count)
    }

    /**
     * Takes the free-trial value once, on demand, from the same flow that showAdsLiveData observes
     * continuously.
     */
    suspend fun isFreeTrial(): Boolean = userSettings.getFreeTrialFlow().first()

    /** Grants rewarded-ad credits: hint_count, practice_count or test_count. */
    suspend fun setHintCount(count: Int) = userSettings.setHintCount(count)
    suspend fun setPracticeCount(count: Int) = userSettings.setPracticeCount(count)
    suspend fun setTestCount(count: Int) = userSettings.setTestCount(count)
}
