/*
 * Counts emitted values by incrementing the shared IntRef and ignores the values themselves.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CountingFlowCollector<T>(val counter: Ref.IntRef) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        counter.element++
    }
}
