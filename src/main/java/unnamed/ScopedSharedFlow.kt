/*
 * Wraps a SharedFlow together with an optional Job, forwarding every SharedFlow member to the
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
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.fuseSharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlin.coroutines.CoroutineContext

class ScopedSharedFlow<T>(
    @JvmField val sharedFlow: SharedFlow<T>,
    @JvmField val job: Job?
): SharedFlow<T> by sharedFlow, CancellableFlow<T>, FusibleFlow<T> {
    /**
     * Operator fusion, such as a following buffer or flowOn, is handed to the coroutines library's
     * shared-flow fusion rules applied to this wrapper.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        return fuseSharedFlow(context, capacity, onBufferOverflow)
    }
}
