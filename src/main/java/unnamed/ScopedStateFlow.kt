/*
 * Wraps a StateFlow together with an optional Job, forwarding every StateFlow member to the
 * wrapped flow while also marking the wrapper as cancellable and fusible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.fuseStateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlin.coroutines.CoroutineContext

class ScopedStateFlow<T>(
    @JvmField val stateFlow: StateFlow<T>,
    @JvmField val job: Job?
): StateFlow<T> by stateFlow, CancellableFlow<T>, FusibleFlow<T> {
    /**
     * Operator fusion, such as a following buffer or flowOn, is handed to the coroutines library's
     * state-flow fusion rules applied to this wrapper.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        return fuseStateFlow(context, capacity, onBufferOverflow)
    }
}
