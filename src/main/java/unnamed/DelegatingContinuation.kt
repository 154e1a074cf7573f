/*
 * Wraps a continuation so that coroutine stack walking passes through this wrapper to the
 * delegate's frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Forwards the resume to a [delegate], but specifies different [context].
 */
class DelegatingContinuation<in T>(private val delegate: Continuation<T>, override val context: CoroutineContext) : Continuation<T>, CoroutineStackFrame {
    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)
    /**
     * If the delegate is not a stack frame, the chain ends here with null.
     */
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    /**
     * The wrapper adds no trace entry of its own.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
