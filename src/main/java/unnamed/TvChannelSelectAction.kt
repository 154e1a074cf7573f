package unnamed

import com.zenvelio.iptv.data.models.channel.Channel
import com.ralmevia.main_menu.tv.TvChannelsFragment

class TvChannelSelectAction(
        private val tvChannelsFragment: TvChannelsFragment,
    ) : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        // only the last selected channel will show epg on repeated channel clicks
        tvChannelsFragment.handler.removeCallbacksAndMessages(null)
        // check for re-select
        val currentChannel = tvChannelsFragment.currentChannel
        if (currentChannel?.id == channel.id) { // back to the playing channel's epg
            tvChannelsFragment.revertToPlayingChannelEpg()
        } else { // delay epg
            // The EPG loads only if the selection stays on this channel for 200 ms. The removal
            // above drops the previous pending load.
            tvChannelsFragment.handler.postDelayed(tvChannelsFragment.getEpgRunnable(channel), 200)
        }
        // This is set on both paths, including re-selecting the playing channel.
        tvChannelsFragment.pendingSelection = true
    }
}
