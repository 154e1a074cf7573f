package unnamed

import kotlinx.coroutines.Incomplete

class IncompleteHolder(@JvmField val incomplete: Incomplete)
