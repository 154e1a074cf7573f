/*
 * Binds one VOD group row: the label shows the name for the group's category, the view's tag holds
 * the group, and the row is drawn selected when its adapter position equals the given selected
 * position.
 */
package com.ralmevia.main_menu.vod

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.ralmevia.databinding.VodGroupNameItemBinding
import com.ralmevia.utils.getVodGroupName
import kotlinx.android.extensions.LayoutContainer

class VodGroupViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(vodGroup: VodGroup, callback: (VodGroup, Int) -> Unit, selectedPosition: Int) {
        binding.seasonLabel.text = containerView.context.getVodGroupName(vodGroup.vodGroupCategory)

        containerView.tag = vodGroup
        containerView.setOnClickListener {
            // The position is read at click time, so it reflects any moves since binding.
            callback.invoke(vodGroup, bindingAdapterPosition)
        }

        containerView.isSelected = bindingAdapterPosition == selectedPosition
    }

    private val binding = VodGroupNameItemBinding.bind(containerView)

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
