/*
 * Competes for a select clause when the job it is attached to completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.JobNode
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.SelectInstance

class SelectJobNode2<R>(
    val select: SelectInstance<R>,
    val block: suspend () -> R
) : JobNode() {
    override fun invoke(throwable: Throwable?) {
        // Only the first clause to win the select starts its block, which then completes the
        // select.
        if (select.trySelect())
            block.startCoroutineCancellable(select.completion)
    }
}
