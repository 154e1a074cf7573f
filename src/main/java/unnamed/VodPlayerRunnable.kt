package unnamed

import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity

class VodPlayerRunnable(@JvmField val context: VodMoviePlayerActivity, @JvmField val runnable: Int) : Runnable {
    override fun run() {
        // Kind 0 toggles the controls only while they are hidden. Other values call updateView.
        when(runnable) {
            0 -> if (!context.controlsVisible) context.toggleControls()
            else -> context.updateView()
        }
    }
}
