@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.Incomplete

class IncompleteHolder(@JvmField val incomplete: Incomplete)
