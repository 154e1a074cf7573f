/*
 * Function object that forwards each SearchItem it receives to the search fragment's
 * handleItemCallback.
 */
package unnamed

import com.ralmevia.main_menu.search.SearchFragment
import com.ralmevia.main_menu.search.items.SearchItem

class SearchItemCallbackReference(private val receiver: SearchFragment) : (SearchItem) -> Unit {
    override fun invoke(p1: SearchItem) = receiver.handleItemCallback(p1)
}
