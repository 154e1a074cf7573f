/*
 * Feeds radio groups into a RecyclerView, one country row each, and hands every holder its group,
 * the selection callback and the highlighted position to compare with its own.
 */
package com.ralmevia.main_menu.radio.countries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.ralmevia.R

class RadioCountriesAdapter(
    private val onGroupSelected: (RadioGroup) -> Unit
) : RecyclerView.Adapter<RadioCountryViewHolder>() {

    private val groups = ArrayList<RadioGroup>()

    /**
     * -1 means no row is highlighted, since it matches no adapter position.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioCountryViewHolder {
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(R.layout.radio_country_item, parent, false)
        return RadioCountryViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = this.groups.size

    fun update(radioList: List<RadioGroup>, selected: Int = -1) {
        this.groups.clear()
        this.groups.addAll(radioList)
        // Passing -1 keeps the earlier selection, so update(list) alone refreshes the data without
        // clearing the highlight.
        if(selected != -1) {
            this.selectedPosition = selected
        }
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RadioCountryViewHolder, position: Int) {
        holder.bind(this.groups[position], this.onGroupSelected, this.selectedPosition)
    }
}
