package com.ralmevia.main_menu.vod.show

import unnamed.TickRunnable
import java.util.TimerTask

/**
 * Posts a TickRunnable to the UI thread on each run, since TimerTask runs on the timer thread.
 */
class PlayerUiTickTask(private val activity: VodShowPlayerActivity): TimerTask() {

    companion object {
        const val ZERO = 0
    }

    override fun run() {
        activity.run { runOnUiThread(TickRunnable(this, 2)) }
    }
}
