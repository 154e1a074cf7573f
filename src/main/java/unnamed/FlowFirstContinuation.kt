/*
 * Continuation object for a suspended FlowKt.first call. It holds an ObjectRef for the value, the
 * collector, the resumed result and the state label, and each resume calls first again with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt

class FlowFirstContinuation<T>(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {

    var value: Ref.ObjectRef<T>? = null
    var collector: FlowCollector<*>? = null
    var result: Any? = null
    var label: Int = 0


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call for the state machine
        this.label = this.label or Integer.MIN_VALUE
        return FlowKt.first(null, this as Continuation<Any?>)
    }
}
