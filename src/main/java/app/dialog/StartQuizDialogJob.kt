/*
 * Saves the two dialog flags through dialogHost.settings when the job runs. The Function2 override
 * wraps the suspend invoke in a lambda, so a coroutine launcher can run the job by passing its
 * continuation.
 */
package app.dialog

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class StartQuizDialogJob(
    private val dialogHost: DialogFactory,
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<in Unit>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    suspend operator fun invoke() {
        // The flags are read from the shared BooleanRef instances when the job runs, not when it
        // is built, so it saves whatever the listener last set.
        dialogHost.settings.saveFirstFlag(firstFlag.element)
        dialogHost.settings.saveSecondFlag(secondFlag.element)
    }

    /**
     * Lets the Java click listener launch this job as a coroutine block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (suspend { invoke() } as (Continuation<in Unit>) -> Any?)(continuation)
}
