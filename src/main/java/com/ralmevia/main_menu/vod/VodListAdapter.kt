/*
 * Shows VOD items as poster tiles inflated from vod_item, and replacing vodItems wholesale rebinds
 * all rows. Each holder looks up its poster view once, when it is created. On bind it tags the row
 * with its item, loads the small poster, and routes both click and focus-change events through
 * wrappers that carry the shared callback and that item.
 */
package com.ralmevia.main_menu.vod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.R
import com.ralmevia.databinding.VodItemBinding
import kotlinx.android.extensions.LayoutContainer
import unnamed.FocusChangeHandler
import unnamed.ClickDispatcher

class VodListAdapter(
    private val callback: (VodItem, Boolean) -> Unit
) : RecyclerView.Adapter<VodListAdapter.VodViewHolder>() {

    var vodItems: List<VodItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return vodItems.size
    }

    /**
     * Ids are just positions, so after vodItems is replaced an id follows the slot rather than the
     * item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a recycled holder is only reused at the position it
     * was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: VodViewHolder, position: Int) {
        holder.bind(vodItems[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodViewHolder {
        return VodViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.vod_item, parent, false
            )
        )
    }

    class VodViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        private val channelLogoImage: AppCompatImageView

        init {
            val binding = VodItemBinding.bind(containerView)
            channelLogoImage = binding.channelLogoImage
        }

        fun bind(item: VodItem, callback: (VodItem, Boolean) -> Unit) {
            containerView.tag = item
            containerView.setOnClickListener(ClickDispatcher(callback, item, 2))
            channelLogoImage.loadImageFrom(item.smallPosterUrl)
            containerView.setOnFocusChangeListener(FocusChangeHandler(callback, item, 1))
        }
    }
}
