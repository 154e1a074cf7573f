@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class TransformEmitCollector<T>(
    val state: Ref.ObjectRef<Any?>,
    val transform: suspend (value: Any?, current: T) -> Any?
) : FlowCollector<T> {
    /**
     * Folds elements into the state: the first one is stored as is, and each later one is combined
     * with the previous result.
     */
    override suspend fun emit(element: T) {
        val value = state
        var current: Any? = element
        val last = value.element

        // While the state still holds the NULL sentinel the element is stored as is
        if (last !== NULL) {
            current = transform(last, element)
        }

        value.element = current
    }
}
