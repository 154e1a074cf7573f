/*
 * Binds a single home item card: its image, its title and extra details for each subtype, plus
 * click and focus listeners built from the item and callback. Stream items show times from
 * Utils.getTimesFor and a channel logo found in channelGroup by channelId. VOD items hide the
 * logo, and promo items hide both the logo and the misc text.
 */
package com.ralmevia.main_menu.home.categories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.home.HomeItemBase
import com.zenvelio.iptv.data.models.home.HomeItemPromo
import com.zenvelio.iptv.data.models.home.HomeItemStream
import com.zenvelio.iptv.data.models.home.HomeItemVod
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.databinding.ListItemHomeHorizontalBinding
import com.ralmevia.utils.Utils

import kotlinx.android.extensions.LayoutContainer

import unnamed.ClickDispatcher2
import unnamed.RowItemFocusListener

class HomeRowItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    private val binding = ListItemHomeHorizontalBinding.bind(containerView)

    fun bind(
            homeItemBase: HomeItemBase,
            channelGroup: List<Channel>,
            callback: (HomeItemBase, Boolean) -> Unit
    ) {
        // Only characters above the space code point count as content
        if (homeItemBase.smallImage.trim { it <= ' ' }.isNotEmpty()) binding.homeImage.loadImageFrom(homeItemBase.smallImage)
        else binding.homeImage.setImageDrawable(null)

        // The listener is rebuilt on each bind so clicks refer to the item currently shown.
        containerView.setOnClickListener(ClickDispatcher2(callback, homeItemBase, 1))

        binding.homeTitle.text = homeItemBase.title
        when (homeItemBase) {
            is HomeItemStream -> {
                // Visibility is set explicitly because a recycled card may have had these views
                // hidden by a promo or VOD item.
                binding.homeChannelImage.visibility = View.VISIBLE
                binding.homeMisc.visibility = View.VISIBLE
                binding.homeMisc.text = Utils.getTimesFor(homeItemBase, containerView.context)
                // The first channel whose id matches is used; with no match, null is passed to
                // loadImageFrom.
                val src = channelGroup.find { channel ->
                    channel.id == homeItemBase.channelId
                }?.iconUrlDark
                binding.homeChannelImage.loadImageFrom(src)
            }

            is HomeItemVod -> {
                binding.homeChannelImage.visibility = View.GONE
            }

            is HomeItemPromo -> {
                binding.homeChannelImage.visibility = View.GONE
                binding.homeMisc.visibility = View.GONE
            }
        }

        // The focus listener is replaced on each bind and receives this holder and its view along
        // with the item.
        containerView.onFocusChangeListener = RowItemFocusListener(callback, homeItemBase, this, containerView)
    }

    companion object {
        private const val NO_OFFSET = 0
    }
}
