/*
 * Adapts a fixed list of VodGroup entries into rows inflated from vod_group_name_item, giving each
 * holder its group, the click callback and the current selectedPosition. Assigning
 * selectedPosition rebinds every row through notifyDataSetChanged, so each row receives the new
 * value.
 */
package com.ralmevia.main_menu.vod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.ralmevia.R

class VodGroupsAdapter constructor(
    private val vodGroups: List<VodGroup>,
    private val callback: (VodGroup, Int) -> Unit,
) : RecyclerView.Adapter<VodGroupViewHolder>() {

    /**
     * Starts at 0, so the first group is passed as selected before anything assigns this.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return vodGroups.size
    }

    override fun onBindViewHolder(holder: VodGroupViewHolder, position: Int) {
        holder.bind(vodGroups[position], callback, selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodGroupViewHolder {
        return VodGroupViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.vod_group_name_item, parent, false
            )
        )
    }
}
