/*
 * Wraps a producer body as a coroutine on top of a broadcast channel and defers running that body
 * until a subscriber opens a subscription, which triggers start().
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

class ChannelProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: BroadcastChannel<E>,
    body: suspend ProducerScope<E>.() -> Unit
) : ChannelCoroutine<E>(parentContext, channel, false) {
    /**
     * Built once at construction with this object as both the receiver scope and the completion,
     * so the body's result or failure completes this coroutine.
     */
    private val _coroutine = body.createCoroutineUnintercepted(this, this)

    override fun onStart() = _coroutine.startCoroutineCancellable(this)
    override fun openSubscription(): ReceiveChannel<E> {
        // Subscribing before start() lets this subscriber see elements the body sends once it
        // begins running.
        val subscription = broadcastChannel.openSubscription()
        start()
        return subscription
    }
}
