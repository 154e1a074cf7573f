/*
 * Handles clicks on the TV channels screen by action. 0 schedules a delayed seek based on the seek
 * bar position, and 1 updates the current channel's favorite state through the view model. Any
 * other value cancels the fragment's dialog if one is shown. Actions 0 and 1 also report user
 * activity to the fragment.
 */
package unnamed

import android.view.View
import com.zenvelio.iptv.data.viewmodels.channel.ChannelUpdateViewModel
import com.ralmevia.main_menu.tv.TvChannelsFragment
import com.ralmevia.prefs

class TvChannelsClickListener(
    val fragment: TvChannelsFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val binding = fragment.binding
                fragment.seeking = binding!!.playerSeekBar.progress!!
                val h = fragment.handler
                // Every pending callback and message on the handler is cleared first, so rapid
                // clicks leave only the latest delayed seek.
                h.removeCallbacksAndMessages(null)

                // The target is 15 below the recorded progress; for example, progress 100 gives
                // 85.
                val seekBy = fragment.seeking!! - 15
                val seekTask = SeekTask(fragment, seekBy)

                h.postDelayed(InvokeRunnable(seekTask, 3), 500)
                fragment!!.onUserAction()
            }

            1 -> {
                val v = fragment.channelUpdateViewModelLazy.value as ChannelUpdateViewModel
                val params = v!!
                val chid = fragment.channelId
                val type = fragment.position
                val ai = prefs!!.adultAllowed
                params.updateFavorite(chid, type, ai)
                fragment!!.onUserAction()
            }

            else -> {
                val dlg = fragment.dialog
                if (dlg != null) {
                    dlg.cancel()
                    return
                }
                return
            }
        }
    }
}
