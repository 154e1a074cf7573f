/*
 * Pairs each flow value with a running index from a shared counter and emits the pair downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref

class IndexingCollector<T>(
    private val downstream: FlowCollector<IndexedValue<T>>,
    private val index: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Post-increment hands out the old value, so the first item gets 0; after the counter
        // wraps past Int.MAX_VALUE it turns negative and emit throws.
        val currentIndex = index.element++
        if (currentIndex < 0) throw ArithmeticException("Index overflow has happened")
        downstream.emit(IndexedValue(currentIndex, value))
    }
}
