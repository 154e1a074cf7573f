/*
 * Wakes the thread that is blocked waiting for this coroutine once the coroutine completes,
 * through the coroutine library's time source when one is installed and through LockSupport
 * otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop

class BlockingCoroutine<T>(
    context: CoroutineContext,
    val blockedThread: Thread,
    val eventLoop: EventLoop?
) : AbstractCoroutine<T>(
    context,
    true,
    true
) {
    override fun afterCompletion(state: Any?) {
        // A completion that runs on the blocked thread itself needs no wake-up, because that
        // thread is running and not parked.
        if (Thread.currentThread() != blockedThread) {
            val timeSource = kotlinx.coroutines.timeSource
            if (timeSource != null) {
                timeSource.unpark(blockedThread)
            } else {
                LockSupport.unpark(blockedThread)
            }
        }
    }

    override val isScopedCoroutine: Boolean
        get() = true
}
