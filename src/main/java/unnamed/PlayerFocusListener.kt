package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.ralmevia.R
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity

/**
 * kind 0 drives the play/pause button, 1 the backwards button and any other kind the previous
 * button. Focus paints the button red, and losing focus makes it transparent again.
 */
class PlayerFocusListener(private val activity: VodShowPlayerActivity, private val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val button = when (kind) {
            0 -> activity.binding.vodPlayerPlayPause
            1 -> activity.binding.vodPlayerBackwards
            else -> activity.binding.vodPlayerPrevious
        }
        button.setBackgroundColor(
            ContextCompat.getColor(activity, if (hasFocus) R.color.start_red else android.R.color.transparent)
        )
    }
}
