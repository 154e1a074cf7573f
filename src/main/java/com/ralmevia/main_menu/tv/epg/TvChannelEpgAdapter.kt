/*
 * Shows one channel's EPG programmes in a RecyclerView and tracks which one is selected.
 * updateEpgList loads the cache entry's programmes for a date, picks the selected programme and
 * its index, then notifies the list. onBindViewHolder passes that index to every holder so the
 * matching row can highlight itself. Clicks on a row's meta view reach callback together with the
 * current channel, title clicks go to descriptionCallback, and clear resets all of this state.
 */
package com.ralmevia.main_menu.tv.epg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.local.cache.EpgCacheEntry
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.R
import java.util.Date

class TvChannelEpgAdapter(
        internal val callback: Callback?,
        private val descriptionCallback: (ChannelEpgProgramme) -> Unit
) : RecyclerView.Adapter<TvChannelEpgViewHolder>() {

    /**
     * Backing list, replaced wholesale by updateEpgList and emptied by clear.
     */
    internal val programmes = arrayListOf<ChannelEpgProgramme>()
    internal var currentChannel: Channel? = null
    internal var currentProgramme: ChannelEpgProgramme? = null
    /**
     * -1 means no highlighted row; each holder compares it with its own adapter position in bind.
     */
    var programmeIndex = -1

    /**
     * The holder stores its programme in the meta view's tag; a view without a ChannelEpgProgramme
     * tag is ignored.
     */
    private val clickListener = View.OnClickListener { clickedView ->
        (clickedView.tag as? ChannelEpgProgramme)?.let {
            callback?.onEPGClick(it, currentChannel)
        }
    }

    override fun getItemCount() = programmes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TvChannelEpgViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.epg_item, parent, false)
    )

    override fun onBindViewHolder(holderTvChannelEpg: TvChannelEpgViewHolder, position: Int) {
        holderTvChannelEpg.bind(programmeIndex, programmes[position], clickListener, descriptionCallback)
    }

    fun clear() {
        programmeIndex = -1
        currentChannel = null
        currentProgramme = null
        programmes.clear()
        notifyDataSetChanged()
    }

    fun updateEpgList(channel: Channel?, epgCacheEntry: EpgCacheEntry?, currentProgramme: ChannelEpgProgramme?, date: Date?): Long? {
        // Without a channel or cache entry nothing changes, and the current time in milliseconds
        // is returned instead of a programme start.
        if (channel == null || epgCacheEntry == null) return cetNowTime().toDate().time
        programmeIndex = -1
        this.currentProgramme = null

        // Map stored entry to programmes list
        val newProgrammes = epgCacheEntry[date]

        // Only take the entries for the provided date if they belong to the provided channel
        if (!newProgrammes.isNullOrEmpty() && newProgrammes[0].channelId == channel.id) {
            currentChannel = channel
            programmes.clear()
            programmes.addAll(newProgrammes)
            // If no programme is given, select the entry's current programme
            this.currentProgramme = currentProgramme ?: epgCacheEntry.getCurrentProgramme()
            // If the selected programme's id is not in the list, programmeIndex stays -1; with
            // duplicate ids the last match wins.
            programmes.forEachIndexed { index, channelEpgProgramme ->
                val selected = this.currentProgramme
                if (selected != null && selected.id == channelEpgProgramme.id) {
                    programmeIndex = index
                }
            }
        }
        // Runs even when the list was not replaced, so old rows redraw with the selection cleared.
        notifyDataSetChanged()
        // Null when no programme is selected or the selected one has no start.
        return this.currentProgramme?.start?.time
    }

    interface Callback {
        fun onEPGClick(item: ChannelEpgProgramme, channel: Channel?)
    }
}
