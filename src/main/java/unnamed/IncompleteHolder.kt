/*
 * Holds a coroutine-internal Incomplete state, with visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.Incomplete

class IncompleteHolder(@JvmField val incomplete: Incomplete)
