/*
 * Coroutine that does not keep failures to itself.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

open class UnhandledExceptionCoroutine(
    context: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<Unit>(context, true, active) {
    final override fun handleJobException(exception: Throwable): Boolean {
        // Passes the exception to the context's exception handling and returns true, so the
        // failure counts as handled.
        handleCoroutineException(context, exception)
        return true
    }
}
