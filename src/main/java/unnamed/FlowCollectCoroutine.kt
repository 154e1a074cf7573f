/*
 * Runs a flow to completion, discarding each value, and ignores the scope it is given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class FlowCollectCoroutine<T>(private val flow: Flow<T>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}
