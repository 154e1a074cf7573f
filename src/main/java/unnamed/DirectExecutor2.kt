/*
 * Runs each submitted task right away on the calling thread.
 */
package unnamed

import java.util.concurrent.Executor

object DirectExecutor2 : Executor {
    override fun execute(block: Runnable) {
        block.run()
    }
}
