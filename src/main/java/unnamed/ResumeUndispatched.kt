package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

// Resumes the continuation with Unit on the given dispatcher without dispatching it again
@OptIn(ExperimentalCoroutinesApi::class)
class ResumeUndispatched(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: CancellableContinuation<Unit>
) : Runnable {
    /**
     * The resume runs on the thread executing this Runnable; resumeUndispatched is experimental,
     * hence the opt-in.
     */
    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
