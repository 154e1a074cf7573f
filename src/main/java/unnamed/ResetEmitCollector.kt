/*
 * Clears the shared flag before passing each emitted value on to the delegate collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ResetEmitCollector<T>(
    val flag: Ref.BooleanRef,
    val delegate: FlowCollector<in T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        flag.element = false
        delegate.emit(value)
    }
}
