/*
 * Checks that the current coroutine is active before forwarding each value; once cancelled, emit
 * throws CancellationException and forwards nothing.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class EnsureActiveCollector<T>(@JvmField val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        coroutineContext.ensureActive()
        collector.emit(value)
    }
}
