/*
 * Consumes the whole channel and returns its last element; throws if the channel is empty.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.last

suspend fun <E> lastElement(channel: ReceiveChannel<E>): E = channel.last()
