/*
 * Handles clicks on the VOD player's controls, chosen by the action code given at construction.
 */
package unnamed

import android.view.View
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity

class VodPlayerClickListener3(
    private val activity: VodShowPlayerActivity,private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
            val player = activity.player
            player?.let {
                // Treats seek bar progress as a percentage of the duration: with a duration of
                // 200000 ms and progress 51, this seeks to 2000 × 50 = 100000 ms.
                val position = (it.duration / 100) * (activity.binding.vodPlayerSeekBar.progress - 1)
                activity.player!!.seekTo(position)
                activity.playPositionSeconds = (activity.player!!.currentPosition / 1000)
            }
            }
            else -> {
            // Any code other than 0 plays the episode after the current one.
            activity.playEpisodeAt(activity.episodeIndex + 1)
            }
        }
    }
}
