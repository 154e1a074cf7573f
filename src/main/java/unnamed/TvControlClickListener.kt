/*
 * Handles clicks on a TV channels fragment's controls. Id 0 schedules a delayed forward seek from
 * the seek bar. Any other id goes back to the current broadcast.
 */
package unnamed

import android.view.View
import com.ralmevia.main_menu.tv.TvChannelsFragment

class TvControlClickListener(private val fragment: TvChannelsFragment, private val id: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.apply {
            when (this@TvControlClickListener.id) {
                0 -> {
                    // With the bar at 40, the posted task seeks to 55.
                    seekPosition = binding.playerSeekBar.progress
                    // Clearing the handler first means repeated clicks within 500 ms replace the
                    // pending seek instead of stacking. It also drops any other callbacks queued
                    // on this handler.
                    handler.removeCallbacksAndMessages(null)
                    // Debounced seek 15 units past the current bar position
                    handler.postDelayed(
                        DelayedFunctionRunnable(
                            SeekTask(
                                this,
                                seekPosition + 15
                            ),
                            3
                        ), 500
                    )
                    refreshControls()
                }
                else -> {
                    // Live mode passes the selected channel to onChannelSwitch. Otherwise the
                    // selected EPG's current programme plays live and the date switcher and
                    // programme view are updated to match.
                    if (liveMode) {
                        selectedChannel?.let { onChannelSwitch(it) }
                    } else {
                        selectedEpg?.let { epg ->
                            currentProgramme = epg.getCurrentProgramme()
                            timelineHandler.playLive(currentProgramme)
                            binding.tvSwitchEpgDate.update(selectedChannel, epg)
                            binding.tvSwitchEpgDate.updateView()
                            showProgramme(currentProgramme)
                        }
                    }
                    userInteracted = true
                    refreshControls()
                }
            }
        }
    }
}
