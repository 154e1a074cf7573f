/*
 * Shows one VOD search result: loads its small poster, sets its title and forwards clicks on the
 * row to the callback.
 */
package com.ralmevia.main_menu.search.items

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.databinding.SearchVodItemBinding
import kotlinx.android.extensions.LayoutContainer

class SearchVodViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    val binding = SearchVodItemBinding.bind(containerView)


    @SuppressLint("SetTextI18n")
    fun bind(searchItem: SearchItem, callback: (item: SearchItem) -> Unit) {
        // Items that are not VodItem bind no image or title, leaving a reused row's previous
        // content.
        if (searchItem.item is VodItem) {
            (searchItem.item as VodItem).apply {
                // The poster loads only for a non-blank URL; null or whitespace clears it.
                if (smallPosterUrl?.trim()?.isNotEmpty() == true) {
                    binding.searchVodImage.loadImageFrom(smallPosterUrl)
                } else {
                    // Clearing keeps a reused row from showing the last item's poster.
                    binding.searchVodImage.setImageDrawable(null)
                }
                binding.searchVodTitle.text = this.title

            }
        }
        // Set on every bind so the click reports this row's current item, not an earlier one.
        containerView.setOnClickListener { callback(searchItem) }
        containerView.setOnFocusChangeListener { v, hasFocus ->

        }
    }
}
