/*
 * Suspends for a fixed number of milliseconds, as an extension on a flow collector.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayBlock(private val delayMillis: Long) {
    suspend fun FlowCollector<*>.run() = delay(delayMillis)
}
