/*
 * Sends every element of this channel to destination and returns destination; consumeEach cancels
 * the source when the loop ends or throws.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeEach

private suspend fun <E, C : SendChannel<E>> ReceiveChannel<E>.toChannel(destination: C): C {
    consumeEach { destination.send(it) }
    return destination
}
