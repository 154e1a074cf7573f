/*
 * On each timer run, posts a VodPlayerRunnable built with the activity and 1 onto the activity's
 * UI thread.
 */
package com.ralmevia.main_menu.vod.movie

import java.util.TimerTask
import unnamed.VodPlayerRunnable

internal class UpdateTimerTask(private val activity: VodMoviePlayerActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(VodPlayerRunnable(activity, 1))
    }
}
