/*
 * Wraps a flow collector so each value is emitted inside a fixed coroutine context without
 * redispatching, with that context's thread-context elements applied around every downstream emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

class ContextPreservingCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Computed once at construction and reused for every emit.
     */
    private val contextElements = threadContextElements(context)
    /**
     * Built once, so emit does not create a new lambda for each value.
     */
    private val undispatchedCollector: suspend (T) -> Unit = { value ->
        collector.emit(value)
    }


    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, contextElements, undispatchedCollector)
    }
}
