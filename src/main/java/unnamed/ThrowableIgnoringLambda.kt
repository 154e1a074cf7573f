/*
 * A single-argument function that accepts any throwable, null included, and always returns null;
 * INSTANCE holds a reusable instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ThrowableIgnoringLambda : Lambda<Any?>(1), (Throwable?) -> Any? {
    override operator fun invoke(t: Throwable?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = ThrowableIgnoringLambda()
    }
}
