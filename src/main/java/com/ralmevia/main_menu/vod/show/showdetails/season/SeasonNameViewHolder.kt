/*
 * Binds one season row by showing the pair's label and storing the pair as the row's tag. It also
 * wires a ClickListener that carries the callback, the pair and this holder. The row's selected
 * state comes from comparing its adapter position with the passed selectedPosition.
 */
package com.ralmevia.main_menu.vod.show.showdetails.season

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmevia.databinding.VodGroupNameItemBinding
import kotlinx.android.extensions.LayoutContainer
import unnamed.ClickListener

class SeasonNameViewHolder constructor(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding = VodGroupNameItemBinding.bind(containerView)

    fun bind(
        seasonPair: Pair<String, Int>,
        callback: (Int, Int) -> Unit,
        selectedPosition: Int
    ) {
        binding.seasonLabel.text = seasonPair.first
        containerView.tag = seasonPair
        containerView.setOnClickListener(
            ClickListener(
                callback,
                seasonPair,
                this,
                3
            )
        )
        // Checked only on bind, so a new selection shows only after the adapter rebinds the rows.
        containerView.isSelected =
            this.bindingAdapterPosition == selectedPosition
    }
}
