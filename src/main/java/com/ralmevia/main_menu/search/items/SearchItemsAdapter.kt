/*
 * Shows one kind of search result in a RecyclerView: the SearchType given at construction picks
 * which layout and holder every row uses, and binding dispatches on the holder's class. Callers
 * replace the whole list through initWith, and each holder then gets the same click callback.
 */
package com.ralmevia.main_menu.search.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmevia.R
import com.ralmevia.main_menu.search.groups.SearchType

class SearchItemsAdapter(
    private val type: SearchType,
    private val callback: (item: SearchItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<SearchItem> = mutableListOf()

    /**
     * A null list empties the adapter, and the full redraw makes every visible row rebind.
     */
    fun initWith(list: List<SearchItem>?) {
        items.clear()
        items.addAll(list ?: mutableListOf())
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each holder checks its item's model type itself, so a mismatched item only gets a click
        // listener.
        if (holder is SearchChannelViewHolder) {
            holder.bind(item, callback)
        } else if (holder is SearchVodViewHolder) {
            holder.bind(item, callback)
        } else if (holder is SearchRadioViewHolder) {
            holder.bind(item, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is ignored: every row of one adapter uses the same holder, chosen by type.
        return when (type) {
            SearchType.CHANNEL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_channel_item, parent, false)
                SearchChannelViewHolder(view)
            }
            SearchType.RADIO -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_radio_item, parent, false)
                SearchRadioViewHolder(view)
            }
            SearchType.VOD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_vod_item, parent, false)
                SearchVodViewHolder(view)
            }

        }
    }
}
