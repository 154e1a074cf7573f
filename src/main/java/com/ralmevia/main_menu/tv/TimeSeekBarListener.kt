/*
 * Links a TvSeekBar to TvChannelsFragment, reading progress as seconds after the start time
 * `time`. While the bar moves, it shows the chosen clock time and stops progress from passing
 * cetNowTime(). When a touch ends, it applies the seek after a 500 ms delay.
 */
package com.ralmevia.main_menu.tv

import android.os.SystemClock
import com.zenvelio.iptv.shared.utils.TvSeekBar
import com.zenvelio.iptv.shared.utils.Utils
import com.zenvelio.iptv.shared.utils.cetNowTime
import org.joda.time.DateTime
import org.joda.time.Seconds

class TimeSeekBarListener(val fragment: TvChannelsFragment, val time: DateTime?) :
    TvSeekBar.TvSeekBarListener {
    override fun onProgressChanged(tvSeekBar: TvSeekBar, progress: Int, fromUser: Boolean) {
        // Reads tvSeekBar.progress rather than the progress argument, so a value clamped below is
        // the one used.
        val d = time?.plusSeconds(tvSeekBar.progress)
        // Example: with time at 20:00 and now at 20:10, progress 900 gives 20:15, so progress is
        // pulled back to 600. With no start time, nothing changes.
        if (d == null || d.isAfterNow) {
            if (time == null)
                return
            // Do not allow seeking past the current time
            tvSeekBar.progress = Seconds.secondsBetween(time, cetNowTime()).seconds
        } else
            fragment.binding.playerProgressTime.text = Utils.dateAsHmString(d.toDate())
    }

    override fun onStartTrackingTouch(tvSeekBar: TvSeekBar, progress: Int) {
        fragment.seeking = true
        fragment.seekPosition = tvSeekBar.progress
        // Cancels a seek still waiting from an earlier release, since releases post it with this
        // listener as the token.
        fragment.seekHandler.removeCallbacksAndMessages(this)
        fragment.updateView()
    }

    override fun onStopTrackingTouch(tvSeekBar: TvSeekBar, progress: Int) {
        fragment.seekPosition = tvSeekBar.progress
        // The seek action is built now from the released position and only run once the delay
        // ends.
        val onChange = fragment.onProgressChange(fragment.seekPosition)
        // A touch that starts within these 500 ms cancels this pending seek.
        fragment.seekHandler.postAtTime({ onChange() }, this, SystemClock.uptimeMillis() + 500)
        fragment.updateView()
    }
}
