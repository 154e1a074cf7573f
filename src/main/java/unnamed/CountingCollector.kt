/*
 * Flow collector that increments a caller-owned IntRef each time the suspending predicate accepts
 * an emitted value; the caller reads the count afterwards.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CountingCollector<T>(
    private val function: suspend (T) -> Boolean,
    private val counter: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (function(value)) {
            counter.element = counter.element + 1
        }
    }
}
