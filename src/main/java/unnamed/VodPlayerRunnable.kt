package unnamed

import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity

class VodPlayerRunnable(@JvmField val context: VodMoviePlayerActivity, @JvmField val runnable: Int) : Runnable {
    override fun run() {
        // Kind 0 toggles the controls only while the flag is unset, so it only hides them. Other values
        // call updateView.
        when(runnable) {
            0 -> if (!context.controlsVisible) context.toggleControls()
            else -> context.updateView()
        }
    }
}
