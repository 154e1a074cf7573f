/*
 * Binds one Channel into a list row: it fills the number label, attaches the click and focus
 * listeners, and shows either a highlighted "playing" look or a plain look, depending on whether
 * this row's adapter position equals the selected index passed in by the adapter. The listeners
 * and the styling are applied only when the context passes isValidContext.
 */
package com.ralmevia.main_menu.tv

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.shared.utils.isValidContext
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.R
import com.ralmevia.databinding.ChannelItemBinding
import kotlinx.android.extensions.LayoutContainer
import unnamed.ChannelFocusListener

class TvChannelViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding: ChannelItemBinding = ChannelItemBinding.bind(containerView)

    fun bind(
            item: Channel,
            itemSelected: Int,
            clickListener: View.OnClickListener,
            getEpgCallback: (Channel) -> Unit
    ) {
        with(containerView) {
            val context = containerView.context
            val channelLogo = binding.channelLogoImage
            val channelNumberLabel = binding.channelNumberLabel
            // A position equal to DEFAULT_VALUE shows empty text, so position 0 shows "" and
            // position 5 shows "5".
            channelNumberLabel.text = with(item.position) { if (this == DEFAULT_VALUE) "" else "$this" }
            // Visibility is keyed on the id, not on the position; an id of 0 hides the label but
            // still keeps its space (INVISIBLE).
            if (item.id == DEFAULT_VALUE) channelNumberLabel.visibility = View.INVISIBLE else channelNumberLabel.visibility = View.VISIBLE

            if (context.isValidContext()) {
                // The tag is reset on every bind because holders are recycled, and an old tag
                // would still point at the previously bound channel.
                tag = item
                setOnClickListener(clickListener)

                onFocusChangeListener = ChannelFocusListener(channelLogo, item, getEpgCallback)
                when {
                    // With itemSelected 3, only the row bound at position 3 gets the indicator,
                    // the channel_background colour and the dark icon variant.
                    itemSelected == bindingAdapterPosition -> {
                        binding.channelPlayingImage.visibility = View.VISIBLE
                        binding.channelPlayingIndicator.visibility = View.VISIBLE
                        channelLogo.setBackgroundColor(ContextCompat.getColor(context, R.color.channel_background))
                        channelLogo.loadImageFrom(item.iconUrlDark)
                    }
                    else -> {
                        // Every property set in the branch above is reset here, because a recycled
                        // row would otherwise keep its earlier highlight.
                        binding.channelPlayingImage.visibility = View.GONE
                        binding.channelPlayingIndicator.visibility = View.GONE
                        channelLogo.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                        channelLogo.loadImageFrom(item.iconUrl)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Zero is treated as "unset" for both the channel position and the channel id.
         */
        const val DEFAULT_VALUE = 0
    }
}
