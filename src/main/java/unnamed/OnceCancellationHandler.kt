/*
 * A job cancellation node that passes the cancellation cause to onCancel at most once, even when
 * invoke is reached from several threads. Only the caller whose compare-and-set on _invoked
 * succeeds runs the callback; later calls do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.JobCancellingNode

class OnceCancellationHandler(@JvmField val onCancel: (Throwable?) -> Unit) : JobCancellingNode() {

    // Flipped from 0 to 1 once, so onCancel runs at most one time.
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) onCancel(cause)
    }

    companion object {
        /**
         * The updater finds the field by its name string, so renaming _invoked makes newUpdater
         * throw when the companion is initialized.
         */
        @JvmField
        val INVOKED_UPDATER: AtomicIntegerFieldUpdater<OnceCancellationHandler> = AtomicIntegerFieldUpdater.newUpdater(
            OnceCancellationHandler::class.java, "_invoked"
        )
    }
}
