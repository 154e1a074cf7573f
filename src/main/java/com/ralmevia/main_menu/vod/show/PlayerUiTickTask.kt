package com.ralmevia.main_menu.vod.show

import unnamed.VodShowRunnable
import java.util.TimerTask

/**
 * Posts a VodShowRunnable (mode 0, updateView) to the UI thread on each run, since TimerTask runs on the timer thread.
 */
class PlayerUiTickTask(private val activity: VodShowPlayerActivity): TimerTask() {

    companion object {
        const val ZERO = 0
    }

    override fun run() {
        activity.run { runOnUiThread(VodShowRunnable(this, 0)) }
    }
}
