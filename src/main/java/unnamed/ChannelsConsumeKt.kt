/*
 * Two extension helpers run an action on each channel element, then cancel the channel however the
 * loop ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

@ObsoleteCoroutinesApi
suspend fun <E> BroadcastChannel<E>.consumeBroadcast(action: (E) -> Unit) {
    // Each call opens its own subscription, so cancelling it detaches only this consumer.
    val broadcastReceiveChannel = this.openSubscription()
    try {
        for (element in broadcastReceiveChannel) {
            action(element)
        }
    }
    finally {
        broadcastReceiveChannel.cancel()
    }
}

suspend fun <E> ReceiveChannel<E>.consumeReceive(action: (E) -> Unit) {
    // Holds any thrown failure so cancelConsumed receives it; stays null on normal completion.
    var cause: Throwable? = null
    try {
        for (element in this) {
            action(element)
        }
    } catch (e: Throwable) { cause = e; throw e }
    finally { this.cancelConsumed(cause) }
}
