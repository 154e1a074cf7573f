/*
 * Retry decision: true only while attempt is below times and the predicate accepts the error; with
 * times 3, only attempts 0 to 2 may retry.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RetryPredicateCollector<T>(
    private val times: Long,
    private val predicate: suspend (Throwable) -> Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<T>,
        throwable: Throwable,
        attempt: Long
    ): Boolean = attempt < times && predicate(throwable)
}
