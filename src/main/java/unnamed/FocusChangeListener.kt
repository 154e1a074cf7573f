/*
 * Highlights a player button while it holds focus, and kind chooses which button. Kind 0 targets
 * the forward button, and any other value targets the next button. When the button gains focus its
 * background becomes the start_red color, and when it loses focus the background becomes
 * transparent.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.ralmevia.R
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity

class FocusChangeListener(private val activity: VodShowPlayerActivity, private val kind: Int) :
    View.OnFocusChangeListener {
    /**
     * The view argument is ignored, and the target button comes from the activity's binding. A
     * listener attached to some other view would therefore recolor the forward or next button
     * instead of that view.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                if (hasFocus) {
                    activity.binding.vodPlayerForward.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.start_red
                        )
                    )
                } else {
                    activity.binding.vodPlayerForward.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            android.R.color.transparent
                        )
                    )
                }

            }
            else -> {
                if (hasFocus) {
                    activity.binding.vodPlayerNext.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.start_red
                        )
                    )
                } else {
                    activity.binding.vodPlayerNext.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            android.R.color.transparent
                        )
                    )
                }
            }
        }
    }
}
