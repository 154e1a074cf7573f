package com.ralmevia.main_menu.radio.stations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.radio.RadioListItem
import com.ralmevia.R

class RadioStationsAdapter(
    private val onStationClick: (RadioListItem, Int) -> Unit,
    private val onFavoriteClick: (RadioListItem, Int) -> Unit
) : RecyclerView.Adapter<RadioStationViewHolder>() {

    private val stations = ArrayList<RadioListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioStationViewHolder {
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(R.layout.radio_station_item, parent, false)
        return RadioStationViewHolder(
            inflatedView
        )
    }

    override fun getItemCount(): Int = this.stations.size


    /**
     * Clears the playing flag on every station, then stores item at position. That row and any
     * row that was playing are notified so they are redrawn. The position must be
     * within the list, or the list access throws.
     */
    fun setPlay(item: RadioListItem, position: Int) {
        this.stations.forEachIndexed { index, station ->
            if (station.playing) this.notifyItemChanged(index)
            station.playing = false
        }
        this.stations[position] = item
        this.notifyItemChanged(position)
    }

    fun update(radioList: List<RadioListItem>) {
        this.stations.clear()
        this.stations.addAll(radioList)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RadioStationViewHolder, position: Int) {
        holder.bind(
            this.stations[position],
            this.onStationClick,
            this.onFavoriteClick
        )
    }

    /**
     * Returns null when the list is empty.
     */
    fun getFirst(): RadioListItem? {
        return if(this.stations.isNotEmpty()) this.stations[0] else null
    }
}
