/*
 * Actor coroutine that starts lazily: it is created inactive, its body is prepared once as an
 * unstarted continuation, and the first send, offer, trySend, select registration or close starts
 * it. It is also its own onSend clause, so a select on onSend starts the actor before registering
 * with the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectInstance

class SelectableActorCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    block: suspend ActorScope<E>.() -> Unit
) : ChannelActorCoroutine<E>(parentContext, channel, active = false),
    SelectClause2<E, SendChannel<E>> {

    /**
     * The block gets this actor as both receiver and completion, so finishing the block completes
     * this coroutine.
     */
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(receiver = this, completion = this)

    override val onSend: SelectClause2<E, SendChannel<E>>
        get() = this

    override fun onStart() {
        // start() calls this only on the first move out of the new state; later start() calls
        // return without running it.
        continuation.startCoroutineCancellable(this)
    }

    override fun <R> registerSelectClause2(
        select: SelectInstance<R>,
        param: E,
        block: suspend (SendChannel<E>) -> R
    ) {
        start()
        super.onSend.registerSelectClause2(select, param, block)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }

    override suspend fun send(element: E) {
        start()
        return super.send(element)
    }

    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    override fun close(cause: Throwable?): Boolean {
        // The channel closes before start(), so a body that has not yet run sees it already
        // closed.
        val closed = super.close(cause)
        start()
        return closed
    }

}
