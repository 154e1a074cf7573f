/*
 * Posts a VodPlayerUpdateRunnable built with the activity and 1 onto the activity's UI thread on
 * each timer run.
 */
package com.ralmevia.main_menu.vod.movie

import java.util.TimerTask
import unnamed.VodPlayerUpdateRunnable

internal class SetClickListenersTimerTask(private val activity: VodMoviePlayerActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(VodPlayerUpdateRunnable(activity, 1))
    }
}
