/*
 * Focus listener for the VOD movie player's controls: when the chosen button gains focus, its
 * background turns start_red, and when it loses focus, the background becomes transparent.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.ralmevia.R
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity

class FocusHighlightListener(val activity: VodMoviePlayerActivity, val buttonIndex : Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // buttonIndex 0 targets the play/pause button; every other value targets the backwards
        // button.
        when (buttonIndex) {
            0 -> {
                // ContextCompat.getColor turns the color resource id into an ARGB int using the
                // activity as context.
                if (hasFocus) activity.binding.vodPlayerPlayPause.setBackgroundColor(ContextCompat.getColor(activity, R.color.start_red))
                else activity.binding.vodPlayerPlayPause.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
            }

            else -> {
                if (hasFocus) activity.binding.vodPlayerBackwards.setBackgroundColor(ContextCompat.getColor(activity, R.color.start_red))
                else activity.binding.vodPlayerBackwards.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
            }
        }
    }

}
