/*
 * Shows one radio search result: sets the station name in the row and forwards clicks on the row
 * to the callback.
 */
package com.ralmevia.main_menu.search.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.radio.Radio
import com.ralmevia.databinding.SearchRadioItemBinding
import kotlinx.android.extensions.LayoutContainer

class SearchRadioViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    val binding = SearchRadioItemBinding.bind(containerView)

    fun bind(searchItem: SearchItem, callback: (item: SearchItem) -> Unit) {

        // Only the name is bound; a non-Radio item leaves the row's previous text in place.
        if (searchItem.item is Radio) {
            (searchItem.item as Radio).apply {
                binding.searchRadioName.text = this.name
            }
        }
        containerView.setOnClickListener { callback(searchItem) }
    }
}
