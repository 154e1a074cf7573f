/*
 * Wraps a flow so every emitted value passes through EnsureActiveCollector, which checks that the
 * collecting coroutine is still active before forwarding it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancellableFlowWrapper<T>(@JvmField val upstream: Flow<T>) : CancellableFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(EnsureActiveCollector(collector))
    }
}
