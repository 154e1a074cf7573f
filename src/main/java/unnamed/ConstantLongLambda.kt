/*
 * Function object that ignores its argument and always returns the stored Long.
 */
package unnamed

class ConstantLongLambda(private val value: Long) : (Any?) -> Any {
    override fun invoke(input: Any?): Any = value
}
