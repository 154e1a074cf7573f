/*
 * Runnable that asks the VOD movie player activity to refresh its view through updateView each
 * time it runs.
 */
package unnamed

import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity

class VodPlayerUpdateRunnable (val activity: VodMoviePlayerActivity, val index: Int) : Runnable {

    override fun run() {
        when (index) {
            0 -> activity.updateView()
            else -> activity.updateView()
        }
    }

}
