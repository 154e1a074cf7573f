/*
 * Sends Unit after the initial delay and then every period until cancelled; a send that suspends
 * on a full channel stretches the interval.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class PeriodicSignalProducer(private val initialDelay: Long, private val period: Long) {
    suspend fun ProducerScope<Unit>.sendPeriodically() {
        delay(initialDelay)
        while (true) {
            channel.send(Unit)
            delay(period)
        }
    }
}
