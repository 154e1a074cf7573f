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
            (baseActivity as VodMoviePlayerActivity).binding.slideControls(bottomControlsMovementDifference, show = false)
        } else {
            (baseActivity as VodShowPlayerActivity).binding.slideControls(bottomControlsMovementDifference, show = true)
        }
    }
}
