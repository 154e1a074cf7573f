/*
 * Holds the suspended state of ChannelsKt.toCollection while it drains a channel, saving the
 * destination collection, the channel and its iterator so copying can continue after each
 * suspension. invokeSuspend records the resumed result and re-enters toCollection with this object
 * as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

class ToCollectionContinuation<E, C : MutableCollection<in E>>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var destination: Collection<*>? = null
    var channel: ReceiveChannel<E>? = null
    var iterator: ChannelIterator<E>? = null
    var result: Any? = null
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the resumed function to continue from the saved label.
        this.state = state or Int.MIN_VALUE
        return ChannelsKt.toCollection(null, null, this)
    }
}
