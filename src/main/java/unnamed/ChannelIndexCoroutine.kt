/*
 * Re-emits every source element paired with its zero-based position, in arrival order, until the
 * source channel closes.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelIndexCoroutine<E>(private val source: ReceiveChannel<E>) :
    suspend (ProducerScope<IndexedValue<E>>) -> Unit {
    override suspend fun invoke(
        producerScope: ProducerScope<IndexedValue<E>>
    ) {
        val iterator = source.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val element = iterator.next()
            // The next index is taken before sending, so the first element goes out as
            // IndexedValue(0, a) and the second as IndexedValue(1, b).
            val i = index + 1
            val indexedValue = IndexedValue(index, element)
            producerScope.send(indexedValue)
            index = i
        }
    }
}
