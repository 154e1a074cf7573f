/*
 * Incomplete job state with no handler list, whose activity is fixed at construction; it prints as
 * Empty{Active} or Empty{New} depending on that flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.NodeList

class EmptyIncomplete(
    private val isActiveState: Boolean
) : Incomplete {
    override val isActive: Boolean get() = isActiveState
    override val list: NodeList? get() = null
    override fun toString(): String = "Empty{${if (isActiveState) "Active" else "New"}}"
}
