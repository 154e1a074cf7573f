/*
 * Shows one row per category in the given array order, binding each row with its category, the
 * shared click callback and the current selection index.
 */
package com.ralmevia.main_menu.settings.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmevia.R
import com.ralmevia.main_menu.settings.SettingsTarget

class SettingsCategoriesAdapter(
        val targetList: Array<SettingsTarget>,
        val callback: (SettingsTarget, Int) -> Unit
) : RecyclerView.Adapter<SettingsCategoriesViewHolder>() {

    /**
     * Setting it rebinds every row, so the previously selected row is cleared and the new one is
     * marked. The initial 0 selects the first row.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = targetList.size

    override fun onBindViewHolder(holder: SettingsCategoriesViewHolder, position: Int) {
        holder.bind(targetList[position], callback, selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsCategoriesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vod_group_name_item, parent, false)
        return SettingsCategoriesViewHolder(view)
    }

}
