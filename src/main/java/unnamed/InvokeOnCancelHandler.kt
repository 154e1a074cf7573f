/*
 * Wraps a plain (Throwable?) -> Unit lambda as a coroutine CancelHandler that passes the
 * cancellation cause straight through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

internal class InvokeOnCancelHandler(val handler: (Throwable?) -> Unit) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handler(cause)
    /**
     * Shows the lambda's class name and this handler's hex address for debugging.
     */
    override fun toString() = "InvokeOnCancel[${handler.classSimpleName}@$hexAddress]"
}
