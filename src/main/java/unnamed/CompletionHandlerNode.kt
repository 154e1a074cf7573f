/*
 * Adapts a plain lambda into a JobNode that receives the job's completion cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.JobNode

internal class CompletionHandlerNode(
    val handler: (Throwable?) -> Unit)
    : JobNode() {
    override fun invoke(cause: Throwable?) = handler.invoke(cause)
}
