/*
 * Flattens a flow of flows: each inner flow is collected completely into the downstream collector
 * before the next one is taken.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowForwarder<T>(@JvmField val downstream: FlowCollector<T>) : FlowCollector<Flow<T>> {

    suspend fun collectFlow(flow: Flow<T>) {
        downstream.emitAll(flow)
    }

    override suspend fun emit(value: Flow<T>) {
        collectFlow(value)
    }
}
