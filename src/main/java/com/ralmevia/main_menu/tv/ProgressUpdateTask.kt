/*
 * A TimerTask that, on each run, posts TvChannelsFragment.updateView to the UI thread. It does
 * nothing once the fragment has no activity.
 */
package com.ralmevia.main_menu.tv

import java.util.TimerTask

class ProgressUpdateTask(val fragment: TvChannelsFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread { fragment.updateView() }
    }

    companion object {
        const val ZERO = 0
    }
}
