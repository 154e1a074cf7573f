@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl

/**
 * Estende [JobImpl] para que o cancelamento de um filho não cancele este trabalho.
 *
 * @param parent O trabalho pai.
 */
internal class NonCancellingJob(
    parent: Job?
) : JobImpl(parent) {
    /**
     * Returning false keeps a child's failure from cancelling this job.
     */
    final override fun childCancelled(cause: Throwable): Boolean = false
}
