/*
 * Unchecked exception that carries a coroutine context, reports that context's string form as its
 * localized message, and records no stack frames.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineContextException(@JvmField val schedule: CoroutineContext) : RuntimeException() {
    override fun getLocalizedMessage(): String {
        return schedule.toString()
    }

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
