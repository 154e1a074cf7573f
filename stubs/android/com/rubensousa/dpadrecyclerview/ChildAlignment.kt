// Stand-in for the DpadRecyclerView library (com.rubensousa.dpadrecyclerview), which is not
// published to the registry used here. Written from this app's callers only.
package com.rubensousa.dpadrecyclerview

/**
 * Where a focused child sits in its list: [offset] pixels plus [fraction] of the list's inner
 * size from the list's start edge, measured to the child's start edge.
 */
data class ChildAlignment(
    val offset: Int = 0,
    val fraction: Float = 0f,
    val alignToBaseline: Boolean = false
)
