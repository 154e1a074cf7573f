/*
 * Holds a coroutine context, two parallel arrays of the given size for thread-context elements and
 * their values, and a cursor index.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ThreadContextHolder(
    @JvmField
    val context: CoroutineContext,
    size: Int
) {
    var index = 0
    val values = arrayOfNulls<Any>(size)

    val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
}
