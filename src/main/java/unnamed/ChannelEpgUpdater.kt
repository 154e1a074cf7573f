/*
 * Runnable that fills the fragment's programme guide panel for one channel, sets the panel title
 * to that channel's name and scrolls the guide list to the programme the adapter marks. If the
 * given channel is the fragment's current one, the fragment's own guide and current programme are
 * used; otherwise the guide entry passed in is used. The fragment's adapter must already exist,
 * because it is dereferenced with !!.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.local.cache.EpgCacheEntry
import com.zenvelio.iptv.data.models.channel.Channel
import com.ralmevia.R
import com.ralmevia.main_menu.tv.TvChannelsFragment
import java.util.Date

class ChannelEpgUpdater(
    private val fragment: TvChannelsFragment,
    private val channel: Channel?,
    private val date: Date,
    private val epgEntry: EpgCacheEntry?,
    private val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        // The == check is null-safe, so a null channel also matches when the fragment's current
        // channel is null.
        val titleText = if (fragment.currentChannel == channel) {
            fragment.epgAdapter!!.updateEpgList(
                fragment.currentChannel, fragment.currentEpg,
                fragment.currentProgramme, date
            )
            String.format(fragment.activity?.getString(R.string.content_from) ?: "", fragment.currentChannel?.name)
        } else {
            fragment.epgAdapter!!.updateEpgList(
                channel, epgEntry,
                epgEntry?.getCurrentProgramme(), date
            )
            String.format(fragment.activity?.getString(R.string.content_from) ?: "", channel?.name)
        }
        fragment.binding.tvEpgContentTitle.setText(titleText)
        // The index is read after updateEpgList so it matches the list just set; -1 skips the
        // scroll, and offset 0 puts the programme at the top.
        val index = fragment.epgAdapter!!.programmeIndex
        if (index != -1) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                index,
                0
            )
        }
    }
}
