/*
 * Function objects that each start one suspend call on the test view model, for use as coroutine
 * bodies.
 */
package app.quiz

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The test view model launches this block once, when it is built: it creates the test row and
 * shows the first question (createTestCoroutine).
 */
class CreateTestCoroutine(
    private val viewModel: TestPlayViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<in Unit>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * The suspend lambda is cast to a plain one-argument function and called with the caller's
     * continuation. The result is either the call's value or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (suspend { viewModel.createTestCoroutine() } as (Continuation<in Unit>) -> Any?)(continuation)
}

/**
 * Launched when the user leaves a running test: deletes its unfinished test row
 * (deleteIncompleteTestCoroutine).
 */
class ResetTestLambda(
    private val viewModel: TestPlayViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<in Unit>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Starts the call the same way as above; the constructor's continuation and the scope are both
     * ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (suspend { viewModel.deleteIncompleteTestCoroutine() } as (Continuation<in Unit>) -> Any?)(continuation)
}
