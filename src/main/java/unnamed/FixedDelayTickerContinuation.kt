/*
 * Stores a suspended ticker's delay, channel, label and last result, and hands each resumption
 * back to the ticker function with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.fixedDelayTicker

/**
 * Saved state of a suspended [fixedDelayTicker]; resuming re-enters the ticker with it.
 */
class FixedDelayTickerContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var delayMillis: Long = 0L
    @JvmField var channel: SendChannel<*>? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit flags the label, so the ticker can tell a resumption from a fresh
        // call.
        label = label or Int.MIN_VALUE
        return (::fixedDelayTicker as (Long, Long, SendChannel<Unit>?, Continuation<Any?>) -> Any?)(0L, 0L, null, this)
    }
}
