/*
 * Coroutine that is also a Deferred and a select clause, so its result can be awaited, read once
 * done, or used in a select expression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectInstance

@OptIn(InternalCoroutinesApi::class)
open class DeferredCoroutine<T>(
        context: CoroutineContext,
        active: Boolean
) : AbstractCoroutine<T>(context, initParentJob = true, active = active), Deferred<T>, SelectClause1<T> {
    // Await implementation
    override suspend fun await(): T = awaitInternal() as T
    override fun getCompleted(): T = getCompletedInternal() as T
    /**
     * The coroutine itself serves as the onAwait clause, and registration goes to the internal
     * select support.
     */
    override val onAwait: SelectClause1<T>
        get() = this
    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) =
            registerSelectClause1Internal(select, block)
}
