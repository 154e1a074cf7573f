package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Represents a [LockFreeLinkedListNode] that was removed from the list.
 * **Note: this is not a [LockFreeLinkedListNode]**.
 */
internal class Removed(@JvmField val ref: LockFreeLinkedListNode) {
    /**
     * Wraps the text of ref, giving for example "Removed[" plus ref's own text and "]".
     */
    override fun toString(): String = "Removed[$ref]"
}
