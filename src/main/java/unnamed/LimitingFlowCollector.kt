/*
 * Flow collector that forwards values downstream until a shared counter reaches limit, and hands
 * the value that reaches it to emitAbort.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAbort

class LimitingFlowCollector<T>(
    val counter: Ref.IntRef,
    val limit: Int,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The counter is incremented before the check: with limit 3, values 1 and 2 go through
        // emit and the third goes through emitAbort.
        if (++counter.element < limit) downstream.emit(value)
        else downstream.emitAbort(value)
    }
}
