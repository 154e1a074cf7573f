/*
 * Lists season name pairs in rows that reuse the vod_group_name_item layout. Each
 * SeasonNameViewHolder gets its pair, the (season, position) callback and selectedPosition.
 * Assigning selectedPosition redraws every row, so the highlight moves.
 */
package com.ralmevia.main_menu.vod.show.showdetails.season

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmevia.R

class SeasonNamesAdapter constructor(
    private val seasonsNameList: List<Pair<String, Int>>,
    private val callback: (season: Int, position: Int) -> Unit,
) : RecyclerView.Adapter<SeasonNameViewHolder>() {

    /**
     * -1 equals no adapter position, so no season is highlighted until a position is assigned.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return seasonsNameList.size
    }

    override fun onBindViewHolder(holder: SeasonNameViewHolder, position: Int) {
        holder.bind(seasonsNameList[position], callback, selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonNameViewHolder {
        return SeasonNameViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.vod_group_name_item, parent, false
            )
        )
    }
}
