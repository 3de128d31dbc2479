package app.results.detail

import android.util.Log
import kotlinx.coroutines.flow.first

class UpdateTestCountCoroutine(private val viewModel: TestResultsDetailViewModel) {

    suspend operator fun invoke() {
        // Reads the remaining count once and stores one less. It has no lower bound, so 0 becomes
        // -1.
        viewModel.userSettings.remainingTestsFlow().first().also { Log.d("ResultsDetailVM", "new test remain = $it") }.minus(1).also { count ->
            viewModel.userSettings.setTestCount(count)
            Log.d("ResultsDetailVM", "new test count = $count")
        }
    }

}
