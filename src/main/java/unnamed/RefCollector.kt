/*
 * Flow collector that keeps only the most recently emitted value in the shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RefCollector<T>(private val ref: Ref.ObjectRef<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        ref.element = value
    }
}
