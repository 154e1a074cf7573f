/*
 * Cancellation callback for a waiter parked in a semaphore segment: it marks the waiter's slot as
 * CANCELLED and then reports the cleaned slot to the segment.
 */
package unnamed

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.sync.CANCELLED

internal class CancelSemaphoreAcquisitionHandler(
    val segment: SemaphoreSlots,
    val index: Int
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        // The slot is marked first, so it already reads CANCELLED when onSlotCleaned is called.
        segment.slots.set(index, CANCELLED)
        segment.onSlotCleaned()
    }

    override fun toString(): String = StringBuilderFormatter.appendAndBuild(StringBuilder("CancelSemaphoreAcquisitionHandler[").append(segment).append(", "), index, ']')
}
