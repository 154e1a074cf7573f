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
                // Toggles only while the flag is unset (controls showing), so this call only hides them.
                if (!activity.controlsVisible) {
                    activity.toggleControls()
                }
            }
        }
    }
}
