/*
 * Actor coroutine that owns a channel: it joins the parent Job found in its context, sends
 * failures to the coroutine exception handler, and cancels its channel once the coroutine begins
 * cancelling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.handleCoroutineException

public open class ChannelActorCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    active: Boolean
) : ChannelCoroutine<E>(parentContext, channel, initParentJob = false, active = active), ActorScope<E> {
    init {
        // The super call passes initParentJob = false, so the parent Job from parentContext, if
        // any, is attached here in init.
        initParentJob(parentContext[Job])
    }

    final override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        // Returning true tells the job that the exception was handled here.
        return true
    }

    /**
     * A cause that is not already a CancellationException is wrapped in one named after this
     * class, with the original kept as its cause.
     */
    final override fun onCancelling(cause: Throwable?) {
        // Note: Actors always cancel their channel; a null cause is passed on as null
        _channel.cancel(cause?.let { (it as? CancellationException) ?: CancellationException("$classSimpleName was cancelled", it) })
    }
}
