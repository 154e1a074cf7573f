/*
 * Reacts to a season pick on the show details screen, given the season id and list position, by
 * refreshing episodes, the label highlight and focus.
 */
package unnamed

import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.main_menu.vod.show.showdetails.ShowDetailsFragment

class SeasonSelectedLambda(
    @JvmField val fragment: ShowDetailsFragment,
) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        // Stored before the lookup, so it changes even when no season has this id.
        fragment.selectedSeasonId = p1
        val season = fragment.show.tvShowSeasons.firstOrNull { it.seasonId == p1 }
        if (season != null) {
            fragment.seasonEpisodesViewModel.getTvShowEpisodesBy(season.seasonId, season.seasonNumber)
            fragment.seasonLabelAdapter.selectedPosition = p2
            fragment.binding.showSeasonEpisodesList.postFocus()
        }
    }
}
