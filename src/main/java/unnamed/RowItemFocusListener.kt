package unnamed

import android.view.View
import com.zenvelio.iptv.data.models.home.HomeItemBase
import com.ralmevia.main_menu.home.categories.HomeRowItemViewHolder

/**
 * Only focus gain calls the callback, always with false (preview, not open); focus loss does
 * nothing.
 */
class RowItemFocusListener(
    private val callback: (HomeItemBase, Boolean) -> Unit,
    private val item: HomeItemBase,
    private val holder: HomeRowItemViewHolder,
    private val view: View
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            callback(item, false)
        }
    }
}
