/*
 * Runs the same two-step state machine, but on the restricted base, so it takes no context
 * argument. The first resume runs the block with this object as continuation; the second returns
 * the block's resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

private class IntrinsicInvokeContinuation(completion: Continuation<Any?>, val block: (Any?, Continuation<Any?>) -> Any?, val receiver: Any?) : RestrictedContinuationImpl(completion) {
    private var label = 0

    @Suppress("ImplicitNullableNothingType")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block(receiver, this)
            }

            // Any third resume hits the error branch, because the label is now 2.
            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> error("This coroutine had already completed")
        }
}
