/*
 * Focus listener used by two screens, where mode decides how owner and data are read. Mode 0
 * treats them as a radio country row view and its view holder, and it highlights the row while
 * focused. Any other mode treats them as a callback and a VOD item. The casts throw
 * ClassCastException when the mode does not match the types passed.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.zenvelio.iptv.data.models.vod.VodItem
import com.ralmevia.R
import com.ralmevia.main_menu.radio.countries.RadioCountryViewHolder

class FocusChangeHandler(private val owner: Any, private val data: Any, private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val item = owner as View
                val holder = data as RadioCountryViewHolder
                // A focused row gets a red background and a white label; when focus leaves, the
                // background becomes transparent and the label takes the unselected colour.
                if (hasFocus) {
                    item.setBackgroundColor(ContextCompat.getColor(view.context, R.color.start_red))
                    holder.binding.radioCountryLabel.setTextColor(
                            ContextCompat.getColor(view.context, R.color.white)
                    )
                } else {
                    item.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
                    holder.binding.radioCountryLabel.setTextColor(
                            ContextCompat.getColor(view.context, R.color.unselected)
                    )
                }
            }
            else -> {
                val callback = owner as (VodItem, Boolean) -> Unit
                val item = data as VodItem
                // Only gaining focus calls the callback, always with false as the second argument;
                // losing focus does nothing.
                if (hasFocus) {
                    callback(item, false)
                }
            }
        }
    }
}
