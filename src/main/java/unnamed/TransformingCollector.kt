/*
 * Accumulating collector: each value is folded into state by transform and the new state is
 * emitted, so summing 1, 2, 3 from 0 emits 1, 3, 6.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T>(
    private val state: Ref.ObjectRef<Any?>,
    private val transform: suspend (Any?, T) -> Any?,
    private val collector: FlowCollector<Any?>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        state.element = transform(state.element, value)
        collector.emit(state.element)
    }
}
