package unnamed

import com.ralmevia.BaseActivity
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity

/**
 * The other direction of VodPlayerControlsRunnable: 0 hides the movie player's controls, any
 * other value shows the show player's controls.
 */
class ControlsHideRunnable(
    private val baseActivity: BaseActivity,
    private val bottomControlsMovementDifference: Float,
    private val vodBaseActivityClass: Int,
) : Runnable {
    override fun run() {
        if (vodBaseActivityClass == 0) {
            with(baseActivity as VodMoviePlayerActivity) {
                // The controls slide down by the difference while the controller is hidden.
                binding.vodPlayerBottomControlsLayout.animate().translationYBy(
                    0f
                ).translationY(bottomControlsMovementDifference).setDuration(
                    500L
                )
                binding.vodPlayer.hideController()
            }
        } else {
            with(baseActivity as VodShowPlayerActivity) {
                // The controls animate to their resting position 0 while the controller is shown.
                binding.vodPlayerBottomControlsLayout.animate().translationYBy(
                    -bottomControlsMovementDifference
                ).translationY(0f).setDuration(
                    500L
                )
                binding.vodPlayer.showController()
            }
        }
    }
}
