/*
 * Supplies the home screen's vertical list with one row for each non-empty category of the current
 * HomeData. Each row is a HomeRowAdapterViewHolder that receives that category's items, the shared
 * channel list and the item callback. Data arrives through update, which replaces homeData and
 * rebinds everything; until then the adapter reports zero rows. availableRows and onBindViewHolder
 * use the same non-empty test, so the row count and the row contents stay in step.
 */
package com.ralmevia.main_menu.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.home.HomeData
import com.zenvelio.iptv.data.models.home.HomeItemBase
import com.ralmevia.R
import com.ralmevia.main_menu.home.categories.HomeRowAdapterViewHolder

class HomeTvAdapter(private val channelGroup: List<Channel>, private val callback: (HomeItemBase, Boolean) -> Unit) : RecyclerView.Adapter<HomeRowAdapterViewHolder>() {
    internal var homeData: HomeData? = null

    /**
     * Counts the non-empty categories, so promo with 2 items, no movies, 5 shows and 1 VOD gives 3
     * rows.
     */
    fun availableRows(): Int {
        return homeData?.let {
            var result = 0
            if (it.promoList.isNotEmpty()) result++
            if (it.streamMovieList.isNotEmpty()) result++
            if (it.streamShowList.isNotEmpty()) result++
            if (it.streamVodList.isNotEmpty()) result++
            result
        } ?: 0
    }

    override fun getItemCount(): Int {
        return availableRows()
    }

    fun update(data: HomeData) {
        this.homeData = data
        // A full refresh is needed because the number and order of rows can change completely
        // between updates.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeRowAdapterViewHolder, position: Int) {
        // Rows follow a fixed category order: 0 promo, 1 movies, 2 shows, 3 VOD, with empty
        // categories skipped. Any other position binds nothing.
        val category = homeData?.let {
            // With movies empty, the surviving indices are [0, 2, 3], so position 1 maps to index
            // 2 and binds the shows row; a position past the end gives null and nothing is bound.
            listOf(it.promoList, it.streamMovieList, it.streamShowList, it.streamVodList)
                .withIndex().filter { list -> list.value.isNotEmpty() }.getOrNull(position)?.index
        } ?: return
        when (category) {
            // Null entries are dropped here, so a list holding only nulls still counts as a row
            // but binds with no items.
            0 -> homeData?.promoList?.let { holder.bind(it.filterNotNull(), callback, channelGroup) }
            1 -> homeData?.streamMovieList?.let { holder.bind(it.filterNotNull(), callback, channelGroup) }
            2 -> homeData?.streamShowList?.let { holder.bind(it.filterNotNull(), callback, channelGroup) }
            3 -> homeData?.streamVodList?.let { holder.bind(it.filterNotNull(), callback, channelGroup) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRowAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.home_item_list_layout, parent, false)

        return HomeRowAdapterViewHolder(view)
    }
}
