/*
 * Continuation object for a suspended ChannelsKt.filterNotNullTo call. It holds the destination
 * send channel, the source receive channel and its iterator, the resumed result and the state
 * label across suspensions, and each resume calls filterNotNullTo again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class FilterNotNullContinuation<E, C : SendChannel<E>>(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var sendChannel: SendChannel<E>? = null
    var receiveChannel: ReceiveChannel<E>? = null
    var iterator: ChannelIterator<E>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call for the state machine
        this.label = this.label or Integer.MIN_VALUE
        return ChannelsKt.filterNotNullTo(null, null, this)
    }


}
