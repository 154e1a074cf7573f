package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * @param indexedAction suspendable action with index and item parameters; its result is sent to this scope.
 */
suspend fun <E, R> ProducerScope<R>.indexedProducer(
    source: ReceiveChannel<E>,
    indexedAction: suspend (Int, E) -> R
) {
    var index = 0
    for (x in source) {
        // send suspends until delivered, so actions run in order with zero-based, gap-free
        // indices.
        send(indexedAction(index, x))
        index++
    }
}
