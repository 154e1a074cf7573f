package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the transformed value to the collector.
 */
class FlowTransformLambda(private val transform: suspend (value: Any?) -> Any?) {
    /**
     * The transform runs before emit, so if it throws, nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(transform(value))
}
