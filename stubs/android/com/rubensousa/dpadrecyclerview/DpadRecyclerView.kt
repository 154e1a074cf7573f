// Stand-in for the DpadRecyclerView library (com.rubensousa.dpadrecyclerview), which is not
// published to the registry used here. Written from this app's callers only: a RecyclerView with
// a LinearLayoutManager (callers cast to it) that keeps the focused child at its ChildAlignment
// and gives focus back to the last selected position when the list is entered again.
package com.rubensousa.dpadrecyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class DpadRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var childAlignment: ChildAlignment? = null
    private var smoothAlignment = true

    /** Adapter position of the child that last held focus. */
    var selectedPosition: Int = NO_POSITION
        private set

    init {
        if (layoutManager == null) {
            // android:orientation picks the direction; the app's lists are rows, so horizontal by default.
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.orientation))
            val orientation = a.getInt(0, LinearLayoutManager.HORIZONTAL)
            a.recycle()
            layoutManager = AlignedLayoutManager(context, orientation)
        }
    }

    /** Aligns the focused child from now on; [smooth] animates the scroll. */
    fun setChildAlignment(alignment: ChildAlignment, smooth: Boolean) {
        childAlignment = alignment
        smoothAlignment = smooth
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        super.requestChildFocus(child, focused)
        if (child != null) {
            selectedPosition = getChildAdapterPosition(child)
        }
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val selected = if (selectedPosition == NO_POSITION) null
        else layoutManager?.findViewByPosition(selectedPosition)
        if (selected != null && selected.requestFocus(direction, previouslyFocusedRect)) {
            return true
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }

    private inner class AlignedLayoutManager(context: Context, orientation: Int) :
        LinearLayoutManager(context, orientation, false) {

        override fun requestChildRectangleOnScreen(
            parent: RecyclerView,
            child: View,
            rect: Rect,
            immediate: Boolean,
            focusedChildVisible: Boolean
        ): Boolean {
            val alignment = childAlignment
                ?: return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible)
            val horizontal = orientation == HORIZONTAL
            val start = if (horizontal) paddingLeft else paddingTop
            val size = if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
            val keyline = start + alignment.offset + (alignment.fraction * size).toInt()
            val childStart = if (horizontal) getDecoratedLeft(child) else getDecoratedTop(child)
            val delta = childStart - keyline
            if (delta == 0) return false
            val dx = if (horizontal) delta else 0
            val dy = if (horizontal) 0 else delta
            if (immediate || !smoothAlignment) parent.scrollBy(dx, dy) else parent.smoothScrollBy(dx, dy)
            return true
        }
    }
}
