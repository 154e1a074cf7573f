/*
 * Shows hour offsets as clock-time rows, one SettingsTimesViewHolder per offset, each bound with
 * its offset, the click callback and the current selection.
 */
package com.ralmevia.main_menu.settings.regional

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmevia.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SettingsTimesAdapter(
    private val targetList: List<Int>,
    private val callback: (delay: Int, tag: Int) -> Unit
) : RecyclerView.Adapter<SettingsTimesViewHolder>() {

    /**
     * Rows compare only its hour of day; the setter rebinds every row because any row may gain or
     * lose the selected state.
     */
    var selectedPosition: DateTime = DateTime.now(DateTimeZone.getDefault())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return targetList.size
    }

    override fun onBindViewHolder(holder: SettingsTimesViewHolder, position: Int) {
        val item = targetList[position]
        holder.bind(item, callback, selectedPosition)
    }

    /**
     * Every row inflates the same layout, so there is a single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsTimesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vod_group_name_item, parent, false)
        return SettingsTimesViewHolder(view)
    }
}
