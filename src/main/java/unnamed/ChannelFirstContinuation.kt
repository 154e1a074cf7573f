/*
 * Continuation object for a suspended ChannelsKt.first call, holding the channel, its iterator,
 * the last resumed result and the state label between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelFirstContinuation<E>(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * This file declares channel and iterator but never writes them; only result and label are
     * set.
     */
    var channel: ReceiveChannel<E>? = null
    var iterator: ChannelIterator<E>? = null
    var result: Any? = null
    var label: Int = 0


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call for the state machine
        this.label = this.label or Integer.MIN_VALUE
        return ChannelsKt.first(null, this)
    }


}
