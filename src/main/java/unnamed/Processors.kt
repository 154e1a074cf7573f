/*
 * Caches the JVM's available processor count once, when the object is initialized.
 */
package unnamed

object Processors {
    @JvmField
    val processorCount: Int = Runtime.getRuntime().availableProcessors()
}
