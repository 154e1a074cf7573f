/*
 * Consumes the whole channel and returns the last index holding element, or -1.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.lastIndexOf

suspend fun <E> lastIndexOfElement(channel: ReceiveChannel<E>, element: E): Int = channel.lastIndexOf(element)
