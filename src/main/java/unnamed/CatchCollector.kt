package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CatchCollector(
    private val predicate: (Throwable) -> Boolean,
    private val value: Any?
) {
    // Rethrows the error unless the predicate accepts it, then emits the fallback value
    suspend operator fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        // A rejected error propagates unchanged, and nothing is emitted for it.
        if (!predicate(throwable)) throw throwable
        collector.emit(value)
    }
}
