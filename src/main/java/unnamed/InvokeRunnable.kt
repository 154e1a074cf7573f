/*
 * Adapts a no-argument function to Runnable, calling it on each run.
 */
package unnamed

class InvokeRunnable(
    @JvmField val function: () -> Unit,
    @JvmField val menuTarget: Int
) : Runnable {
    override fun run() {
        function.invoke()
    }
}
