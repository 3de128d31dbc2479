/*
 * Exposes the saved tests and the row events of the results list, and starts deletions in
 * viewModelScope, so a deletion still running stops when the view model is cleared. testResults
 * and results are two names for one LiveData, as are emptyLive and isVisible.
 */
package app.sentence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.OneShotEvent
import app.quiz2.QuizDao
import app.quiz2.Test
import kotlinx.coroutines.launch

/**
 * View model of the saved test results list.
 */
class SentenceViewModel(val quizDao: QuizDao) : ViewModel() {

    /**
     * Every saved test, newest first.
     */
    @JvmField val testResults: LiveData<List<Test>> = quizDao.observeAllTests()
    val results: LiveData<List<Test>> = testResults

    /**
     * True while there is no saved test; shows the empty-state views.
     */
    @JvmField val emptyLive = MutableLiveData<Boolean>()
    val isVisible: LiveData<Boolean> = emptyLive

    /**
     * A row was tapped: carries the test's date, to open its detail.
     */
    @JvmField val openTestResultEvent = MutableLiveData<OneShotEvent<String>>()

    /**
     * A row was long-pressed: carries the test's date, to confirm and delete it.
     */
    @JvmField val deleteTestEvent = MutableLiveData<OneShotEvent<String>>()

    fun deleteAllTests() {
        // The delete job gets this view model, so it works through the same DAO that feeds
        // testResults.
        viewModelScope.launch { DeleteAllTestsCoroutine(this@SentenceViewModel).execute() }
    }

    fun deleteTestByDate(date: String?) {
        // A null date is handed to the delete job unchanged.
        viewModelScope.launch { DeleteTestByDateCoroutine(this@SentenceViewModel, date).execute() }
    }
}

/**
 * The name the delete jobs use for this view model.
 */
typealias TestResultsViewModel = SentenceViewModel
