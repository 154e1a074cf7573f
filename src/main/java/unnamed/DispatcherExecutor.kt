/*
 * Adapts a coroutine dispatcher to the Java Executor interface: each submitted runnable goes
 * straight to dispatch with an empty context, and printing it prints the dispatcher.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class DispatcherExecutor(
    @JvmField val dispatcher: CoroutineDispatcher
) : Executor {
    override fun execute(runnable: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, runnable)
    }
    override fun toString(): String = dispatcher.toString()
}
