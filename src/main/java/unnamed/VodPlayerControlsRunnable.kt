package unnamed

import com.ralmevia.BaseActivity
import com.ralmevia.databinding.ActivityVodItemPlayerBinding
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity

class VodPlayerControlsRunnable(
    private val baseActivity: BaseActivity,
    private val bottomControlsMovementDifference: Float,
    private val vodBaseActivityClass: Int,
) : Runnable {
    override fun run() {
        // 0 selects the movie player. Any other value casts to the show player, so a mismatched
        // activity throws ClassCastException.
        if (vodBaseActivityClass == 0) {
            (baseActivity as VodMoviePlayerActivity).binding.slideControls(bottomControlsMovementDifference, show = true)
        } else {
            (baseActivity as VodShowPlayerActivity).binding.slideControls(bottomControlsMovementDifference, show = false)
        }
    }
}

/**
 * Shown: the controls animate to their resting position 0 over 500 ms while the player controller
 * is shown. Hidden: the controls slide down by the difference while the controller is hidden.
 */
internal fun ActivityVodItemPlayerBinding.slideControls(bottomControlsMovementDifference: Float, show: Boolean) {
    if (show) {
        vodPlayerBottomControlsLayout.animate().translationYBy(
            -bottomControlsMovementDifference
        ).translationY(0f).setDuration(
            500L
        )
        vodPlayer.showController()
    } else {
        vodPlayerBottomControlsLayout.animate().translationYBy(
            0f
        ).translationY(bottomControlsMovementDifference).setDuration(
            500L
        )
        vodPlayer.hideController()
    }
}
