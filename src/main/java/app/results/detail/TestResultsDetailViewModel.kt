package app.results.detail

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.quiz2.QuizDao
import app.quiz2.Test
import app.settings.UserSettings
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TestResultsDetailViewModel(
    val testRepository: QuizDao,
    val date: String,
    val userSettings: UserSettings
) : ViewModel() {

    /**
     * This is keyed by the constructor date, so each instance only ever shows one test.
     */
    val tests = testRepository.observeAnswersByDate(date)
    val mutableTestInfo = MutableLiveData<Test?>()
    val testInfo: LiveData<Test?> = mutableTestInfo

    @JvmField var initialLoad = true

    /**
     * Set once a finished test has been counted off the free tests, so a rebuilt view does not
     * count it again.
     */
    @JvmField var testCounted = false
    val items = ObservableInt()

    /**
     * The results click listener sets this to true after opening the rewarded-ad dialog.
     */
    val mutableCanShowAd = MutableLiveData<Boolean>()
    val canShowAd: LiveData<Boolean> = mutableCanShowAd
    val dialogReady: LiveData<Boolean> = canShowAd

    /**
     * Loading starts as soon as the model is built. Until it finishes, testInfo stays null and
     * items stays 0.
     */
    init {
        viewModelScope.launch {
            LoadItemsCoroutine(this@TestResultsDetailViewModel).invoke()
        }
    }

    val state: LiveData<Boolean> by lazy { canShowRewardedAd() }

    // True only while no ad is showing and no tests remain.
    fun canShowRewardedAd(): LiveData<Boolean> =
        combine(
            userSettings.isShowingAdFlow(),
            userSettings.remainingTestsFlow().map { it <= 0 }
        ) { isShowingAd, isAdReady -> !isShowingAd && isAdReady }
            .asLiveData()
}
