/*
 * Fills one horizontal home row with HomeItemBase entries, each bound by a HomeRowItemViewHolder
 * together with the channel list and callback. initWith replaces the contents and redraws the row.
 */
package com.ralmevia.main_menu.home.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.home.HomeItemBase
import com.ralmevia.R

class HomeCategoriesAdapter(private val channelGroup: List<Channel>, private val callback: (HomeItemBase, Boolean) -> Unit) : RecyclerView.Adapter<HomeRowItemViewHolder>() {
    /**
     * Elements are copied in by initWith, so later changes to the caller's list do not reach this
     * adapter.
     */
    private val items: ArrayList<HomeItemBase> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    fun initWith(list: List<HomeItemBase>?) {
        items.apply {
            clear()
            // A null list leaves the row empty rather than failing.
            addAll(list ?: arrayListOf())
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeRowItemViewHolder, position: Int) {
        holder.bind(items[position], channelGroup, callback)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): HomeRowItemViewHolder {
        LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_home_horizontal, viewGroup, false).let {
            return HomeRowItemViewHolder(it)
        }
    }
}
