/*
 * Wraps a downstream FlowCollector: each emit passes the value, the stored context, a value
 * computed once from that context and a forwarding lambda to e.a_2.g.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ContextCollector<T>(
    downstream: FlowCollector<T>,
    @JvmField val context: CoroutineContext
) : FlowCollector<T> {
    @JvmField
    val threadContext: Any = l9.v_2.b(context)

    // Forwards each value to the downstream collector.
    @JvmField
    val emitRef: suspend (T) -> Unit = { value -> downstream.emit(value) }

    override suspend fun emit(value: T) {
        e.a_2.g(context, value, threadContext, emitRef)
    }
}
