/*
 * Coroutine dispatcher that hands each block to the kotlinx DefaultScheduler tagged with
 * BlockingContext, so the work is scheduled as blocking work; the file-level suppression lets it
 * reach those internal scheduler members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.scheduling.BlockingContext
import kotlinx.coroutines.scheduling.DefaultScheduler

/**
 * See [BlockingContext]
 */
object BlockingContextDispatcher : CoroutineDispatcher() {
    /**
     * The final false is the scheduler's tail-dispatch flag, off for an ordinary dispatch.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) =
        DefaultScheduler.dispatchWithContext(block, BlockingContext, false)

    /**
     * Same route as dispatch, but with the tail-dispatch flag set to true for yields.
     */
    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) =
        DefaultScheduler.dispatchWithContext(block, BlockingContext, true)
}
