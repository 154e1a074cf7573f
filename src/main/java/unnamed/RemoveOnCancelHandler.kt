/*
 * On cancellation, removes its node from the lock-free linked list and ignores the cause; toString
 * includes the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.BeforeResumeCancelHandler
import kotlinx.coroutines.internal.LockFreeLinkedListNode

class RemoveOnCancelHandler(@JvmField val node: LockFreeLinkedListNode) : BeforeResumeCancelHandler() {
    override fun invoke(cause: Throwable?) {
        node.remove()
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
