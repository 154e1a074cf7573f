/*
 * Pairs items from two channels in arrival order and sends each transformed pair to the producer
 * scope. The loop ends when the second channel is exhausted.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

class ZipChannels<T1, T2, R>(
    private val firstChannel: ReceiveChannel<T1>,
    private val secondChannel: ReceiveChannel<T2>,
    private val transform: (a: T2, b: T1) -> R
) {
    suspend fun ProducerScope<R>.zipInto() {
        // The first channel is only iterated and not consumed, so it is not cancelled when this
        // returns.
        val fromFirst = firstChannel.iterator()
        // we should consume secondChannel, and not firstChannel
        secondChannel.consume {
            val fromSecond = iterator()
            while (fromSecond.hasNext()) {
                val secondItem = fromSecond.next()
                // items of secondChannel without a partner in firstChannel are skipped
                if (fromFirst.hasNext()) {
                    val firstItem = fromFirst.next()
                    // The second channel's item goes first and the first channel's item second,
                    // which matches the transform's declared parameter types.
                    send(transform(secondItem, firstItem))
                }
            }
        }
    }
}
