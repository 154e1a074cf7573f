/*
 * Job completion node that cancels the wrapped Future, without interrupting a running task, only
 * when the job ends with a cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.JobNode

internal class FutureCancelHandler2(val future: Future<*>) : JobNode() {
    override fun invoke(cause: Throwable?) {
        // A null cause means normal completion, so the future is left alone in that case.
        if (cause != null) future.cancel(false)
    }
}
