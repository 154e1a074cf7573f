/*
 * Collects a flow by appending each emitted value to the given collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectionCollector<T>(val collection: MutableCollection<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collection.add(value)
    }
}
