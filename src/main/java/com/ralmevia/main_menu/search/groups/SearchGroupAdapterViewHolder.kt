/*
 * Binds one search group row by comparing the group name with localized category strings to pick
 * the result type. It then builds a fresh item adapter for that type, fills it with the group's
 * items and sets the title.
 */
package com.ralmevia.main_menu.search.groups

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmevia.R
import com.ralmevia.databinding.SearchCategoryListBinding
import com.ralmevia.main_menu.search.items.SearchItem
import com.ralmevia.main_menu.search.items.SearchItemsAdapter
import com.rubensousa.dpadrecyclerview.ChildAlignment
import kotlinx.android.extensions.LayoutContainer

class SearchGroupAdapterViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    private val binding = SearchCategoryListBinding.bind(containerView)

    private fun bindGroupItems(
        callback: (SearchItem) -> Unit, group: SearchGroup, searchType: SearchType
    ) {
        // A new inner adapter per bind, so a recycled row never shows the items of the group it
        // held before.
        val adapter = SearchItemsAdapter(searchType) { item -> callback(item) }
        adapter.initWith(group.items)
        // Aligns focused children at the start edge of the inner list, with zero offset.
        this.binding.searchItemList.setChildAlignment(
            ChildAlignment(offset = 0, fraction = 0f, alignToBaseline = false),
            true
        )
        this.binding.searchItemList.adapter = adapter
        this.binding.searchGroupTitle.text = group.name
    }

    fun bind(
        searchGroup: SearchGroup,
        callback: (SearchItem) -> Unit
    ) = with(containerView) {
        val context = this.context
        // The group's display name decides which kind of search results it holds
        when (searchGroup.name) {
            context.getString(R.string.channels_text) -> {
                bindGroupItems(callback, searchGroup, SearchType.CHANNEL)
            }

            context.getString(R.string.menu_item_radio) -> {
                bindGroupItems(callback, searchGroup, SearchType.RADIO)
            }

            context.getString(R.string.menu_item_video_club) -> {
                bindGroupItems(callback, searchGroup, SearchType.VOD)
            }
        }
    }

}
