/*
 * Skips flow values while the predicate holds; from the first value that fails it, that value and
 * all later ones go downstream untested.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DropWhileCollector<T>(
    private val matched: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (matched.element) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            // The shared flag latches, so the predicate is never called again.
            matched.element = true
            downstream.emit(value)
        }
    }
}
