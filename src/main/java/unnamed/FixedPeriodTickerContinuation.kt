/*
 * Holds state between suspensions of fixedPeriodTicker and re-enters it when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.fixedPeriodTicker

class FixedPeriodTickerContinuation(
    continuation: kotlin.coroutines.Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * These fields are not set in this class and are only storage for state kept across
     * suspensions.
     */
    var delayMillis: Long = 0
    var deadline: Long = 0
    var channel: SendChannel<Any?>? = null
    var result: Any? = null
    var resultFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of resultFlags to mark a resumption, keeping all other bits.
        resultFlags = resultFlags or Integer.MIN_VALUE
        // Resumes the ticker with this continuation passed in explicitly
        val ticker = ::fixedPeriodTicker as (Long, Long, SendChannel<Unit>?, Continuation<Unit>) -> Any?
        return ticker(0L, 0L, null, this as Continuation<Unit>)
    }
}
