/*
 * A scope coroutine whose reaction to a failing child depends on the type of the cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.internal.ScopeCoroutine

class ChildCancellationScope<T>(context: CoroutineContext, uCont: Continuation<T>) :
    ScopeCoroutine<T>(context, uCont) {

    /**
     * A ChildCancelledException is reported as handled (true) and leaves this scope running; any
     * other cause cancels the scope through cancelImpl, whose result is returned.
     */
    override fun childCancelled(cause: Throwable) = when (cause) {
        is ChildCancelledException -> true
        else -> cancelImpl(cause)
    }
}
