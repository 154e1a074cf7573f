/*
 * Runs a suspending block as a deferred coroutine whose body is created at construction but runs
 * only when the onStart hook fires.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

internal class ScopedCoroutine<T>(context: CoroutineContext, block: suspend CoroutineScope.() -> T) :
    DeferredCoroutine<T>(context, false) {

    /**
     * The block receives this object as its scope and its completion.
     */
    private val coroutine = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        // startCoroutineCancellable dispatches the body through the context's interceptor.
        coroutine.startCoroutineCancellable(this)
    }

}
