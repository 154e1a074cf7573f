/*
 * Focus listener for an EPG row that sets the row container's background to lighter_gray when
 * focus arrives and to transparent when focus leaves.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.ralmevia.R
import com.ralmevia.main_menu.tv.epg.TvChannelEpgViewHolder

internal class EpgFocusChangeListener(
    private val position: Int,
    private val holder: TvChannelEpgViewHolder,
    private val rootView: View
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Both branches act only when the stored position differs from the holder's current
        // absoluteAdapterPosition; if a listener built with position 3 sees the holder still at 3,
        // neither focus gain nor focus loss changes the background.
        if (hasFocus && position != holder.absoluteAdapterPosition) {
            holder.containerView.setBackgroundColor(
                ContextCompat.getColor(
                    rootView.context,
                    R.color.lighter_gray
                )
            )
        } else if (!hasFocus && position != holder.absoluteAdapterPosition) {
            holder.containerView.setBackgroundColor(
                ContextCompat.getColor(
                    rootView.context,
                    R.color.transparent
                )
            )
        }
    }

}
