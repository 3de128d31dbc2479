/*
 * Packages a receiver-taking block as a continuation with its own context, so it can be created
 * now and resumed later. The first resume runs the block with this object as continuation; the
 * second, after the block suspended, passes its result on to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class IntrinsicCreateContinuation(completion: kotlin.coroutines.Continuation<Any?>, context: CoroutineContext, val block: (Any?, Continuation<Any?>) -> Any?, val receiver: Any?) : ContinuationImpl(completion, context) {
    private var label = 0

    @Suppress("ImplicitNullableNothingType")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // Advanced before the call, so a resume made after the block suspends lands in the
                // second branch.
                label = 1
                result.getOrThrow() // Rethrow if started with a failed result
                block(receiver, this)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> error("This coroutine had already completed")
        }
}
