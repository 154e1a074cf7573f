/*
 * Moves the bottom controls layout of a VOD player over 500 ms and shows or hides the player's
 * controller, choosing the activity type by an integer flag.
 */
package unnamed

import com.ralmevia.BaseActivity
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity

class VodPlayerControlsRunnable(
    private val baseActivity: BaseActivity,
    private val bottomControlsMovementDifference: Float,
    private val vodBaseActivityClass: Int,
) : Runnable {
    override fun run() {
        // 0 means a movie player: controls return to translation 0 and the controller is shown;
        // any other value casts to the show player, moves them to the given offset and hides it.
        if (vodBaseActivityClass == 0) {
            with(baseActivity as VodMoviePlayerActivity) {
                binding.vodPlayerBottomControlsLayout.animate().translationYBy(
                    -bottomControlsMovementDifference
                ).translationY(0f).setDuration(
                    500L
                )
                binding.vodPlayer.showController()
            }
        } else {
            with(baseActivity as VodShowPlayerActivity) {
                binding.vodPlayerBottomControlsLayout.animate().translationYBy(
                    0f
                ).translationY(bottomControlsMovementDifference).setDuration(
                    500L
                )
                binding.vodPlayer.hideController()
            }
        }
    }
}
