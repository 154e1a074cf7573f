/*
 * Forwards each element received from a channel to this flow collector until the channel closes,
 * and rethrows any failure cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive

suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>, consumeMode: Boolean) {
    ensureActive()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed){
                // A normal close carries no exception, so the loop ends; a close with a cause
                // rethrows it.
                val cause = result.exceptionOrNull() ?: break
                throw cause
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // The channel is cancelled only in consume mode, with the caught error or null.
        if (consumeMode) channel.cancelConsumed(cause)
    }
}
