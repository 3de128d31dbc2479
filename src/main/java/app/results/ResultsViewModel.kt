/*
 * Backs the test home screen with LiveData. Going by UserSettings' default methods, state combines
 * the premium flag with the stored test count, so it is true only for a non-premium user whose
 * count is 0 or less: with premium false, a count of 0 gives true and a count of 2 gives false.
 * canShowAd and items are one object, and hasResults maps the saved tests to a flag that is false
 * on an empty list.
 */
package app.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.quiz2.QuizDao
import app.settings.UserSettings
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * View model of the test home screen: whether saved results exist, whether a new test needs a
 * rewarded ad first, and whether the start-test dialog may open after one.
 */
class ResultsViewModel(val userSettings: UserSettings) : ViewModel(), KoinComponent {

    private val quizDao: QuizDao by inject()

    /**
     * Set to true once the rewarded-ad dialog has been offered, and back to false when the
     * start-test dialog opens.
     */
    val canShowAd = MutableLiveData<Boolean>()
    val items: LiveData<Boolean> = canShowAd

    /**
     * True while no ad is showing and no free tests remain.
     */
    val state: LiveData<Boolean> =
        combine(
            userSettings.isShowingAdFlow(),
            userSettings.remainingTestsFlow().map { it <= 0 }
        ) { isShowingAd, noTestsLeft -> !isShowingAd && noTestsLeft }
            .asLiveData()

    fun hasResults(): LiveData<Boolean> = quizDao.observeAllTests().map { it.isNotEmpty() }
}
