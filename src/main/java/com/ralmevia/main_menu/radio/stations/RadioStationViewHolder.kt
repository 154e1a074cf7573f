/*
 * Binds one radio station row: the station's name and tag, separate click listeners for the name
 * and the favourite icon, a playing highlight and a favourite icon chosen from the item's flags.
 * The adapter calls bind for each position, and the playing flag that setPlay sets decides which
 * row is highlighted.
 */
package com.ralmevia.main_menu.radio.stations

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.radio.RadioListItem
import com.ralmevia.R
import com.ralmevia.databinding.RadioStationItemBinding
import kotlinx.android.extensions.LayoutContainer
import unnamed.ClickListener

class RadioStationViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding = RadioStationItemBinding.bind(this.containerView)

    /**
     * Exposed so code outside the holder can reach the play indicator view, since the binding
     * itself is private.
     */
    val radioPlayingIndicator: View = binding.radioPlayIndicator

    fun bind(
        radio: RadioListItem,
        callback: (RadioListItem, Int) -> Unit,
        favoriteCallback: (RadioListItem, Int) -> Unit
    ) = with(this.containerView) {
        this.tag = radio
        this@RadioStationViewHolder.binding.radioNameLabel.text = radio.radio.name
        // The name label, not the whole row, takes station clicks, and the favourite icon gets its
        // own listener with the favourite callback.
        this@RadioStationViewHolder.binding.radioNameLabel.setOnClickListener(
            ClickListener(
                this,
                callback,
                this@RadioStationViewHolder
            )
        )
        this@RadioStationViewHolder.binding.radioFavorite.setOnClickListener(ClickListener(this,
            favoriteCallback,
            this@RadioStationViewHolder))
        // Each branch sets both colours, so a reused holder drops the previous station's state.
        if(radio.playing) {
            this.setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorPrimaryDark)
            )
            this@RadioStationViewHolder.binding.radioNameLabel.setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
        } else {
            this@RadioStationViewHolder.binding.radioNameLabel.setTextColor(ContextCompat.getColor(context, R.color.unselected))
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }

        if(radio.radio.favorite) {
            this@RadioStationViewHolder.binding.radioFavorite.setImageResource(R.drawable.ic_favorite_selected)
        } else {
            this@RadioStationViewHolder.binding.radioFavorite.setImageResource(R.drawable.ic_favorite_unselected)
        }
    }
}
