/*
 * Shows a TV show's detail screen from a VodItem passed in the arguments. It requests the full
 * show and turns its seasons into labels, then loads the first season's episodes into a six-column
 * grid. Picking another label loads that season's episodes instead. The results arrive through
 * LiveData observers, which call handleGetTvShow and handleGetSeasonEpisodes. The show,
 * selectedSeasonId and vodItem.isFavorite are shared between these handlers and the click
 * callbacks. Season selection and episode playback read the lateinit show, so they depend on a
 * successful show response arriving first.
 */
package com.ralmevia.main_menu.vod.show.showdetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason
import com.zenvelio.iptv.data.viewmodels.vod.VodItemUpdateViewModel
import com.zenvelio.iptv.data.viewmodels.vod.shows.GetTvSeasonEpisodesViewModel
import com.zenvelio.iptv.data.viewmodels.vod.shows.GetTvShowViewModel
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.R
import com.ralmevia.databinding.FragmentShowDetailsBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.vod.show.showdetails.season.SeasonNamesAdapter
import com.ralmevia.main_menu.vod.show.showdetails.season.ShowEpisodesAdapter
import com.ralmevia.navigation.TvNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowDetailsFragment : BaseMenuFragment() {

    lateinit var vodItem: VodItem
    lateinit var show: TvShow
    lateinit var seasonLabelAdapter: SeasonNamesAdapter
    lateinit var binding: FragmentShowDetailsBinding
    private val tvShowViewModel: GetTvShowViewModel by viewModel()
    internal val vodItemUpdateViewModel: VodItemUpdateViewModel by viewModel()
    internal val seasonEpisodesViewModel: GetTvSeasonEpisodesViewModel by viewModel()
    private var episodesAdapter: ShowEpisodesAdapter? = null
    private var seasonsLayoutManager: LinearLayoutManager? = null
    private var episodesLayoutManager: LinearLayoutManager? = null

    internal var selectedSeasonId: Int = -1 // indicator that no season is selected

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a VodItem under VOD_SHOW, as newInstance sets up; otherwise the
        // !! throws a NullPointerException. API 33 and above use the typed getParcelable, and
        // older versions read it untyped and cast it with as?.
        vodItem = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(VOD_SHOW, VodItem::class.java)
            } else {
                it.getParcelable<Parcelable>(VOD_SHOW) as? VodItem
            }
        }!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvShowViewModel.tvShow.observe(viewLifecycleOwner, ::handleGetTvShow)
        tvShowViewModel.getTvShowBy(vodItem.itemId)

        // Only a Success result refreshes the favorite icon; loading and error states leave it
        // unchanged.
        vodItemUpdateViewModel.updatedVodItem.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is DataResource.Success<*> -> updateFavoriteState(resource.body as VodItem?)
                else -> {}
            }
        }

        seasonEpisodesViewModel.tvShowSeason.observe(viewLifecycleOwner, ::handleGetSeasonEpisodes)

        // Tapping an episode calls onEpisodePlay; each episode cell is given the show's small
        // poster.
        episodesAdapter = ShowEpisodesAdapter(::onEpisodePlay)
        episodesAdapter?.apply {
            tvShowImage = vodItem.smallPosterUrl
        }
        binding.showSeasonEpisodesList.apply {
            layoutManager = GridLayoutManager(requireContext(), 6)
            adapter = episodesAdapter
        }

        binding.showTitle.text = vodItem.title
        binding.showDescription.text = vodItem.description
        binding.showImage.loadImageFrom(vodItem.posterUrl)

        // The click sends the inverted current flag; vodItem.isFavorite itself only changes once a
        // Success comes back through updateFavoriteState.
        binding.vodFavorite.setOnClickListener {
            vodItemUpdateViewModel.updateFavorite(!vodItem.isFavorite, vodItem.itemId, vodItem.vodContentType)
        }
        // Sets the first icon from the flag carried in the arguments.
        updateFavoriteState(vodItem)


        // The as? casts yield null for any other layout manager type; the episodes list's
        // GridLayoutManager is a LinearLayoutManager, so that cast succeeds.
        seasonsLayoutManager = binding.showSeasonsList.layoutManager as? LinearLayoutManager?
        episodesLayoutManager = binding.showSeasonEpisodesList.layoutManager as? LinearLayoutManager?
    }

    private fun handleGetTvShow(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Success<*> -> {
                // onSeasonSelected and onEpisodePlay read this field, so they throw if called
                // before a successful show response.
                show = resource.body as TvShow
                // Each label pairs the formatted season text with its id; for example, a season
                // numbered 2 with id 57 becomes (text for 2, 57).
                val labels = show.tvShowSeasons.map { season ->
                    String.format(getString(R.string.season_text), season.seasonNumber) to season.seasonId
                }
                seasonLabelAdapter = SeasonNamesAdapter(labels, ::onSeasonSelected)

                // With no seasons the id stays -1 and no episode request is made below.
                selectedSeasonId = labels.firstOrNull()?.second ?: -1
                seasonLabelAdapter.selectedPosition = 0
                binding.showSeasonsList.adapter = seasonLabelAdapter

                val firstSeasonId = show.tvShowSeasons.firstOrNull()
                if (firstSeasonId != null) {
                    seasonEpisodesViewModel.getTvShowEpisodesBy(
                        firstSeasonId.seasonId,
                        firstSeasonId.seasonNumber
                    )
                }
            }
            is DataResource.Error -> {}
            is DataResource.Loading -> {}
            is DataResource.UnknownError -> {}
            else -> {}
        }
    }

    private fun onSeasonSelected(
        seasonId: Int,
        labelPosition: Int
    ) {
        // The picked season is the one whose episodes are shown and played.
        selectedSeasonId = seasonId
        // labelPosition also indexes show.tvShowSeasons, which works because the labels were
        // mapped from that list in the same order.
        seasonLabelAdapter.selectedPosition = labelPosition
        seasonEpisodesViewModel.getTvShowEpisodesBy(
            seasonId,
            show.tvShowSeasons[labelPosition].seasonNumber
        )
    }

    private fun handleGetSeasonEpisodes(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Success<*> -> {
                val tvShowSeason = resource.body as TvShowSeason
                // Replaces the grid's contents with the chosen season's episodes, then posts focus
                // onto the list.
                episodesAdapter?.tvShowEpisodes = tvShowSeason.tvShowEpisodes
                binding.showSeasonEpisodesList.postFocus()
            }

            is DataResource.Error -> {}

            is DataResource.Loading -> {}
            is DataResource.UnknownError -> {}

            else -> {}
        }
    }

    private fun onEpisodePlay(episode: TvShowEpisode, position: Int) {
        // Marks the played episode in the grid before navigating away.
        episodesAdapter?.selectedPosition = position
        // Passes the season currently chosen through the labels, which is -1 only when the show
        // had no seasons.
        TvNavigation.playEpisode(
            requireActivity(),
            show,
            episode,
            position,
            selectedSeasonId
        )
    }

    private fun updateFavoriteState(item: VodItem?) {
        // A null body from the update is ignored, so the icon keeps its current state.
        if (item == null) {
            return
        }
        // Stores the new flag so the next click sends its inverse.
        vodItem.isFavorite = item.isFavorite
        if (vodItem.isFavorite) {
            binding.vodFavorite.setImageResource(R.drawable.ic_favorite_selected)
        } else {
            binding.vodFavorite.setImageResource(R.drawable.ic_favorite_unselected)
        }
    }

    override fun isFirstFocused(): Boolean {
        // True when the first item of either the seasons list or the episodes grid holds focus.
        return seasonsLayoutManager?.findViewByPosition(0)?.isFocused == true || episodesLayoutManager?.findViewByPosition(0)?.isFocused == true
    }

    /**
     * Consumes no keys, leaving every key to default handling.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?) = false

    companion object {
        const val VOD_SHOW = "arg_show"

        /**
         * This is the way to supply the argument that onCreate requires.
         */
        fun newInstance(item: VodItem) = ShowDetailsFragment().apply {
            arguments = bundleOf(
                VOD_SHOW to item
            )
        }
    }
}
