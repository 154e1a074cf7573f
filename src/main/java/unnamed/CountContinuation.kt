/*
 * Continuation object for a suspended FlowKt.count call. It keeps the running count in an IntRef,
 * plus the resumed result and the state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowKt

class CountContinuation<T>(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var counter: Ref.IntRef? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call for the state machine
        this.label = this.label or Integer.MIN_VALUE
        return FlowKt.count(null, null, this)
    }


}
