/*
 * Handles the VOD player's button clicks by id: 0 toggles playback and the once-a-second UI tick
 * timer, 1 seeks to the seek bar position, and any other id plays the previous episode.
 */
package unnamed

import android.view.View
import com.zenvelio.iptv.shared.utils.stopAndClean
import com.ralmevia.main_menu.vod.show.PlayerUiTickTask
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity
import java.util.Timer

/**
 * OnClickListeners for video player
 */
class VodPlayerClickListener2(private val activity: VodShowPlayerActivity, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
        // Play pause
        activity.player?.let {
            it.playWhenReady = !it.playWhenReady
            // Ticks run only while playing, because pausing stops the timer and clears the field.
            activity.updateTimer = if (it.playWhenReady) {
                Timer("UPDATE_TIMER").apply {
                    scheduleAtFixedRate(PlayerUiTickTask(activity), 0, 1000L)
                }
            } else {
                activity.updateTimer?.apply {
                    stopAndClean()
                }
                null
            }
        }
            }
            1 -> {
        // Seek changed
        activity.player?.let {
            // The duration is divided by 100 first and the progress is offset by one. For example,
            // a duration of 90,050 ms at progress 49 gives 900 * 50 = 45,000 ms.
            val seekTo = it.duration / 100 * (activity.binding.vodPlayerSeekBar.progress + 1)
            activity.player!!.seekTo(seekTo)
            activity.playPositionSeconds = activity.player!!.currentPosition / 1000 // Time is in ms
        }
            }
            else -> {
        // Play prev episode
        activity.playEpisodeAt(activity.episodeIndex - 1)
            }
        }
    }
}
