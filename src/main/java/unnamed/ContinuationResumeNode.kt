/*
 * Job completion handler that resumes a waiting continuation with Unit once the job finishes,
 * whatever the cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.JobNode

internal class ContinuationResumeNode(private val continuation: CancellableContinuationImpl<Unit>) : JobNode() {
    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
