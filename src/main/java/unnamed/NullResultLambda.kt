/*
 * Shared no-argument lambda object whose invocation always returns null.
 */
package unnamed

object NullResultLambda : () -> Any? {
    override fun invoke(): Any? = null
}
