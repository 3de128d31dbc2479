/*
 * Deletes the stored test for one date through the view model's repository. The two-argument
 * invoke lets a caller that expects a coroutine block run the same suspending delete, ignoring the
 * scope it is given.
 */
package app.results.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteTestCoroutine(private val viewModel: TestResultsDetailViewModel, private val date: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<in Unit>? = null) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Suspends until the repository's deleteTestByDate call returns.
     */
    suspend operator fun invoke() {
        viewModel.testRepository.deleteTestByDate(date)
    }

    /**
     * Lets the Java caller launch this job as a coroutine block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (suspend { invoke() } as (Continuation<in Unit>) -> Any?)(continuation)
}
