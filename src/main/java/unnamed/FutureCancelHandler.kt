@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancelHandler
import java.util.concurrent.Future

internal class FutureCancelHandler(private val future: Future<*>) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        // A null cause means normal completion, so the future keeps running; cancel(false) does
        // not interrupt it.
        if (cause != null) future.cancel(false)
    }
    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
