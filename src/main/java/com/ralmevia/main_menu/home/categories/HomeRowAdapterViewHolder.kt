/*
 * Binds one home category row. It builds a new HomeCategoriesAdapter for the given items, picks a
 * title from the type of the first item, and hands both to the homeItemsList view. Clicks and
 * focus changes from the row's items come back through the callback passed in.
 */
package com.ralmevia.main_menu.home.categories

import android.os.Build
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.home.HomeItemBase
import com.zenvelio.iptv.data.models.home.HomeItemPromo
import com.zenvelio.iptv.data.models.home.HomeItemStream
import com.zenvelio.iptv.data.models.home.HomeItemVod
import com.zenvelio.iptv.data.models.home.HomeType
import com.ralmevia.R
import com.ralmevia.databinding.HomeItemListLayoutBinding

import kotlinx.android.extensions.LayoutContainer

class HomeRowAdapterViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    private val binding = HomeItemListLayoutBinding.bind(containerView)

    fun bind(list: List<HomeItemBase>, callback: (HomeItemBase, Boolean) -> Unit, channelGroup: List<Channel>) {
        // A fresh adapter on every bind means a recycled row never keeps the previous category's
        // items; the lambda passes each item and flag through unchanged.
        val adapter = HomeCategoriesAdapter(channelGroup) { item, selected ->
            callback.invoke(item, selected)
        }

        adapter.initWith(list)

        // The title depends on the first item only; an empty list or an unlisted subtype gives an
        // empty title.
        val title = when (val first = list.firstOrNull()) {
            is HomeItemPromo -> containerView.context.getString(R.string.promo_title)
            is HomeItemStream -> when (first.type) {
                HomeType.MOVIE -> containerView.context.getString(R.string.stream_movie_recommendation_title)
                HomeType.SHOW -> containerView.context.getString(R.string.stream_show_recommendation_title)
            }
            is HomeItemVod -> containerView.context.getString(R.string.vod_recommendation_title)
            else -> ""
        }

        // The title is made unfocusable so focus moves straight to the row items.
        binding.homeItemsList.titleView.isFocusableInTouchMode = false
        // The int focusable property exists only from API 26, so older devices rely on the line
        // above alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.homeItemsList.titleView.focusable = View.NOT_FOCUSABLE
        }

        binding.homeItemsList.setTitle(title)
        binding.homeItemsList.recyclerViewAdapter = adapter
    }
}
