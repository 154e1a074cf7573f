/*
 * Shows one channel search result: binds the channel's dark icon and name into the row's views and
 * forwards clicks on the whole row to the caller's callback.
 */
package com.ralmevia.main_menu.search.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.databinding.SearchChannelItemBinding
import kotlinx.android.extensions.LayoutContainer

class SearchChannelViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    val binding = SearchChannelItemBinding.bind(containerView)

    fun bind(searchItem: SearchItem, callback: (SearchItem) -> Unit) {
        if (searchItem.item is Channel) {
            (searchItem.item as Channel).apply {
                // Null or whitespace-only URLs fail this check, e.g. "  " trims to empty; the
                // untrimmed value is what gets loaded.
                if (iconUrlDark?.trim()?.isNotEmpty() == true) {
                    binding.searchChannelImage.loadImageFrom(iconUrlDark)
                } else {
                    // Clearing matters because holders are reused, so an earlier row's icon would
                    // otherwise stay.
                    binding.searchChannelImage.setImageDrawable(null)
                }

                binding.searchChannelName.text = this.name
            }
        }
        containerView.setOnClickListener { callback(searchItem) }
    }


}
