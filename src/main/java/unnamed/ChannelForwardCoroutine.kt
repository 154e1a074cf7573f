package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

// Sends every element of the source, transformed by the block, to the destination; the source is consumed.
suspend fun forwardMapped(
    destination: ProducerScope<Any?>,
    source: ReceiveChannel<Any?>,
    block: suspend (Any?) -> Any?,
) {
    // consume cancels the source when the loop ends or when the block or send throws.
    source.consume {
        for (item in this) {
            destination.send(block(item))
        }
    }
}
