package unnamed

import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity

class VodShowRunnable(
    private val activity: VodShowPlayerActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.updateView()
            else -> {
                // Toggles only when hidden, so this call never hides the controls.
                if (!activity.controlsVisible) {
                    activity.toggleControls()
                }
            }
        }
    }
}
