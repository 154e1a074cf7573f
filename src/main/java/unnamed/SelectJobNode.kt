/*
 * Completes a select clause when the job it is attached to finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.JobNode
import kotlinx.coroutines.selects.SelectInstance

internal class SelectJobNode<T, R>(
    val select: SelectInstance<R>,
    val block: suspend (T) -> R) : JobNode() {
    override fun invoke(cause: Throwable?) {
        // If another clause has already won, this completion does nothing.
        if (select.trySelect()) {
            job.selectAwaitCompletion(select, block)
        }
    }
}
