/*
 * Forwards each element from the source channel that passes the predicate into the producer, in
 * arrival order, until the source is closed.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelFilterCoroutine<E>(
    private val source: ReceiveChannel<E>,
    private val predicate: suspend (E) -> Boolean
) : suspend (ProducerScope<E>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<E>) {
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (predicate.invoke(element)) {
                // Suspends while the downstream buffer is full, so the source is read no faster
                // than consumers drain it.
                producerScope.send(element)
            }
        }
    }
}
