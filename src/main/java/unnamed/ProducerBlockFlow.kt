/*
 * Channel-backed flow that fills its channel by running a producer block. Collecting the flow runs
 * the block with the collector's producer scope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
open class ProducerBlockFlow<T>(private val block: suspend ProducerScope<T>.() -> Unit,
                                context: CoroutineContext,
                                capacity: Int,
                                onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)
    /**
     * When the flow is fused with other context or buffer settings, it builds a new flow around
     * the same block, and this one stays unchanged.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
            ProducerBlockFlow(block, context, capacity, onBufferOverflow)
    /**
     * The text shows the block followed by the base flow's description.
     */
    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
