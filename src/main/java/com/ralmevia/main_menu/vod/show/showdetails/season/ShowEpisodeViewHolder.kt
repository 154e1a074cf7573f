/*
 * Binds one episode row by loading the image passed in, which is the same for every episode, and
 * setting an episode title built from a string resource. It then attaches a NameClickListener that
 * holds the click callback, the episode and this holder.
 */
package com.ralmevia.main_menu.vod.show.showdetails.season

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.R
import com.ralmevia.databinding.ShowEpisodeItemBinding
import kotlinx.android.extensions.LayoutContainer
import unnamed.NameClickListener

class ShowEpisodeViewHolder constructor(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding = ShowEpisodeItemBinding.bind(containerView)

    fun bind(
        tvShowEpisode: TvShowEpisode,
        onItemClickListener: (episode: TvShowEpisode, position: Int) -> Unit,
        tvShowImage: String?
    ) {
        val episodeText = containerView.context.getString(R.string.episode_text)
        // episode_text serves as a format pattern filled with episodeNumber, so it needs a
        // matching placeholder; with a pattern like "Episode %d" and number 3, the label reads
        // "Episode 3".
        val episodeName = String.format(episodeText, tvShowEpisode.episodeNumber)
        val showEpisodeImg = binding.showEpisodeImg
        showEpisodeImg.loadImageFrom(tvShowImage)
        binding.showEpisodeName.text = episodeName
        containerView.setOnClickListener(
            NameClickListener(
                onItemClickListener,
                tvShowEpisode,
                this,
                2
            )
        )
    }
}
