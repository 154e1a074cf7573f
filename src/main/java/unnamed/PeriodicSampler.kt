@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.fixedPeriodTicker
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.select

/**
 * Faz a amostragem do [source] a cada [periodMillis].
 *
 * @param source Fluxo de onde vêm os dados.
 * @param periodMillis Período, em millisegundos.
 */
internal class PeriodicSampler<T : Any>(
    private val source: Flow<T>,
    private val periodMillis: Long
) {
    /**
     * Emits, on each tick, the latest value received since the previous tick; ticks with no new
     * value emit nothing.
     */
    suspend fun sampleInto(
        scope: CoroutineScope,
        collector: FlowCollector<T?>
    ) {
        // Holds the latest value not yet emitted: null means nothing new since the last tick, and
        // DONE ends the loop.
        var element: Any? = null

        // A conflated channel keeps only the newest value, so values arriving between ticks
        // replace one another.
        val upstreamValues = scope.produce(capacity = Channel.CONFLATED) { source.collect { send(it ?: NULL) } }
        val ticker = scope.fixedPeriodTicker(periodMillis)
        // A value received but not yet emitted when upstream closes is overwritten by DONE and
        // never emitted.
        while (element !== DONE) {
            select<Unit> {
                upstreamValues.onReceiveCatching { result ->
                    // Set to DONE when the channel is closed AND we replace the 'element' only when there is a value
                    result
                        .onFailure {
                            // A failed upstream rethrows its cause; a normal close stops the ticker
                            it?.let { cause -> throw cause }
                            ticker.cancel(ChildCancelledException())
                            element = DONE
                        }
                        .onSuccess { element = it }
                }

                // On each tick, emits the value received since the previous tick, if any
                ticker.onReceive {
                    // Cleared before emitting so the same value is never emitted on two ticks.
                    element?.let {
                        element = null
                        @Suppress("UNCHECKED_CAST")
                        collector.emit(if (it === NULL) null else it as T)
                    }
                }
            }
        }
    }
}
