/*
 * Reads the flow concurrency setting from a system property, defaulting to 16 and requiring
 * 1..Int.MAX_VALUE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.internal.systemProp

object FlowConcurrencyDefaults {
    @JvmField
    val defaultConcurrency: Int =
        systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)
}
