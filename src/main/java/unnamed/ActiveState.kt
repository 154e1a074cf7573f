/*
 * Singleton incomplete job state that prints itself as "Active".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import kotlinx.coroutines.NotCompleted

object ActiveState : NotCompleted {
    override fun toString(): String = "Active"
}
