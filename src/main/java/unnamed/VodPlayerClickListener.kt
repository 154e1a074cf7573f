/*
 * Click handler for the movie player: input 0 toggles playback and starts or stops a repeating
 * timer task on the activity, while any other input seeks to a position taken from the seek bar.
 */
package unnamed

import android.view.View
import com.zenvelio.iptv.shared.utils.stopAndClean
import com.ralmevia.main_menu.vod.movie.SetClickListenersTimerTask
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import java.util.Timer

class VodPlayerClickListener(
    private val activity: VodMoviePlayerActivity,
    private val input: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 toggles playback, any other value seeks to the seek bar position
        when (input) {
            0 -> {

                activity.player?.let {
                    it.playWhenReady = !it.playWhenReady
                    if (it.playWhenReady) {
                        // Each resume starts a new timer that runs its task at once and then every
                        // 1000 ms; the activity keeps only the latest reference.
                        val updateTimer: Timer? = Timer("UPDATE_TIMER").apply {
                            this.scheduleAtFixedRate(
                                SetClickListenersTimerTask(activity),
                                0L,
                                1000L
                            )
                        }
                        updateTimer?.let {
                            activity.updateTimer = it
                        }

                    } else {
                        // Pausing stops the stored timer and drops the reference, so the next
                        // resume creates a fresh one.
                        activity.updateTimer?.stopAndClean()
                        activity.updateTimer = null
                    }
                }
            }

            else -> {

                // Nothing happens when there is no player.
                activity.player?.duration?.let {
                    // Duration is split into hundredths and progress is shifted up by one: a
                    // duration of 200000 ms with progress 49 seeks to 2000 * 50 = 100000 ms, and
                    // integer division drops any remainder below 100.
                    val seekTo = (it / 100) * (activity.binding.vodPlayerSeekBar.progress + 1)
                    activity.player!!.seekTo(seekTo)
                }
            }

        }
    }
}
