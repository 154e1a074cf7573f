/*
 * Task context with a fixed task mode and an after-task hook that does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.scheduling.TaskContext

class FixedTaskContext(
    override val taskMode: Int
) : TaskContext {
    override fun afterTask() {
    }
}
