/*
 * Reads the remaining-tests count from user settings, lowers it by one, saves it and logs both
 * values. Only the first emitted value is used, so the call suspends until the flow emits.
 */
package app.results.detail

import android.util.Log
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateTestCountCoroutine(private val viewModel: TestResultsDetailViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<in Unit>? = null) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend operator fun invoke() {
        // Example: a remaining count of 3 is logged, becomes 2, and is saved. A count of 0 is
        // saved as -1.
        viewModel.userSettings.remainingTestsFlow().first().also { Log.d("ResultsDetailVM", "new test remain = $it") }.minus(1).also { count ->
            viewModel.userSettings.setTestCount(count)
            Log.d("ResultsDetailVM", "new test count = $count")
        }
    }

    /**
     * Lets the Java caller launch this job as a coroutine block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (suspend { invoke() } as (Continuation<in Unit>) -> Any?)(continuation)
}
