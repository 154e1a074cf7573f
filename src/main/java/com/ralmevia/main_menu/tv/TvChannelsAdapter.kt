/*
 * Holds the channel list and the index of the playing channel; each row highlights itself when its
 * position equals playingChannelIndex. updateItem redraws only the old and new rows, while
 * updateList and updatePositionTo redraw every row. All rows share one ClickActionListener, and
 * pauseCallback is passed to every row for its focus listener.
 */
package com.ralmevia.main_menu.tv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.channel.Channel
import com.ralmevia.R
import unnamed.ClickActionListener

class TvChannelsAdapter(internal val callback: Callback?, private val pauseCallback: (Channel) -> Unit) : RecyclerView.Adapter<TvChannelViewHolder>() {

    interface Callback {
        fun onChannelSwitch(item: Channel)
    }

    internal val channels: ArrayList<Channel> = arrayListOf()
    private val clickListener = ClickActionListener(this, 7)

    var playingChannelIndex: Int = 0


    fun getChannelAt(position: Int): Channel? {
        // An out-of-range position or an empty list returns null instead of throwing.
        return if (channels.isNotEmpty() && position >= 0 && position < channels.size) channels[position] else null
    }

    override fun getItemCount(): Int {
        return channels.size
    }


    /**
     * The loop never breaks, so with duplicates the last match wins; -1 means no match.
     */
    fun getPosition(item: Channel?): Int {
        var pos = -1
        for (i in channels.indices) {
            val find = channels[i]
            if (item == find) pos = i
        }
        return pos
    }

    fun updateItem(channel: Channel?) {
        // The old index is notified before it is reassigned, so the previously playing row loses
        // its highlight.
        notifyItemChanged(playingChannelIndex)
        playingChannelIndex = channels.indexOf(channel)
        notifyItemChanged(playingChannelIndex)
    }

    fun updateList(list: List<Channel>, selected: Int = 0) {
        channels.clear()
        channels.addAll(list)
        // The default of 0 highlights the first row after a reload.
        playingChannelIndex = selected
        notifyDataSetChanged()
    }

    /**
     * If nothing matches, the index stays unchanged, but every row is still redrawn.
     */
    fun updatePositionTo(item: Channel) {
        for (i in channels.indices) {
            val channel = channels[i]
            if (item == channel) {
                playingChannelIndex = i
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TvChannelViewHolder, position: Int) {

        holder.bind(channels[position], playingChannelIndex, clickListener, pauseCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvChannelViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.channel_item, parent, false)
        return TvChannelViewHolder(view)
    }
}
