@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

class ContextCollector<T>(
    downstream: FlowCollector<T>,
    @JvmField val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Derived from the context once, when the collector is built, rather than for every emitted
     * value.
     */
    @JvmField
    val threadContext: Any = threadContextElements(context)

    // Forwards each value to the downstream collector.
    @JvmField
    val emitRef: suspend (T) -> Unit = { value -> downstream.emit(value) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContext, emitRef)
    }
}
