/*
 * Lists a show's episodes in rows inflated from show_episode_item. Each ShowEpisodeViewHolder gets
 * its episode, the click listener and the shared tvShowImage. Replacing tvShowEpisodes rebinds
 * every row.
 */
package com.ralmevia.main_menu.vod.show.showdetails.season

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.ralmevia.R

class ShowEpisodesAdapter constructor(
    private val onItemClickListener: (episode: TvShowEpisode, position: Int) -> Unit,
) : RecyclerView.Adapter<ShowEpisodeViewHolder>() {

    /**
     * Setting this does not notify the adapter, so assign it before tvShowEpisodes. If it changes
     * later, only rows bound afterwards show the new image.
     */
    var tvShowImage: String? = null

    var tvShowEpisodes: List<TvShowEpisode> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return tvShowEpisodes.size
    }

    override fun onBindViewHolder(holder: ShowEpisodeViewHolder, position: Int) {
        holder.bind(tvShowEpisodes[position], onItemClickListener, tvShowImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowEpisodeViewHolder {
        return ShowEpisodeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.show_episode_item, parent, false
            )
        )
    }
}
