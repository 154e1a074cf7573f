/*
 * Runs the block with the collector and the prior cause, and rethrows any exception the block
 * raises.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.flow.ThrowingCollector

suspend fun collectCatching(
    collector: ThrowingCollector,
    block: suspend (ThrowingCollector, Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        block(collector, cause)
    } catch (e: Throwable) {
        // The prior cause is attached as suppressed; the identity check avoids adding an exception
        // to itself, which Throwable rejects.
        if (cause !== null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}
