/*
 * Scrolls a list to a position and, when requestFocus is set, focuses that item's view afterwards.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollToItemTask(private val recyclerView: RecyclerView, private val position: Int, private val requestFocus: Boolean) : Runnable {
    override fun run() {
        recyclerView.scrollToPosition(position)
        if (requestFocus) {
            // Posting lets the scroll lay out the item first; if the view still isn't there, focus
            // is skipped.
            recyclerView.post { recyclerView.layoutManager?.findViewByPosition(position)?.requestFocus() }
        }
    }
}
