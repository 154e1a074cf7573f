/*
 * Turns a flow into a StateFlow: the first emitted value creates a MutableStateFlow that completes
 * the deferred, and later values overwrite its value. Errors during collection complete the
 * deferred exceptionally and are rethrown.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job

class StateFlowBridge(
    private val flow: Flow<Any?>,
    private val deferred: CompletableDeferred<StateFlow<Any?>>,
) {
    suspend fun CoroutineScope.bridge() {
        try {
            // Holds the state flow between emissions; it stays null until the first value arrives.
            val flowRef = Ref.ObjectRef<MutableStateFlow<*>>()
            flow.collect(BridgeCollector(flowRef, this, deferred))
        } catch (e: Throwable) {
            deferred.completeExceptionally(e) // complete with error
            throw e // propagate exception
        }
    }

    class BridgeCollector(
        private val flowRef: Ref.ObjectRef<MutableStateFlow<*>>,
        private val bridge: CoroutineScope,
        private val deferredStateFlow: CompletableDeferred<StateFlow<Any?>>,
    ): FlowCollector<Any?> {
        override suspend fun emit(it: Any?) {
            // After the first emission each value is only assigned, so the deferred is completed
            // just once.
            val sf = flowRef.element
            if (sf != null) {
                @Suppress("UNCHECKED_CAST")
                (sf as MutableStateFlow<Any?>).value = it
            } else {
                val newSF = MutableStateFlow(it) // pre-initialize with first value
                // The published wrapper records the job of the scope running the collection.
                deferredStateFlow.complete(ScopedStateFlow(newSF, bridge.coroutineContext.job))
                flowRef.element = newSF
            }
        }
    }
}
