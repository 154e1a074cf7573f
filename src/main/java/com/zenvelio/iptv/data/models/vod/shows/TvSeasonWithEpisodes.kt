/*
 * Pairs one season row with its episodes for Room, linking each episode's season_id to the
 * season's seasonId, and can be passed between Android components as a Parcelable.
 */
package com.zenvelio.iptv.data.models.vod.shows

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

/**
 * Room fills the episode list with a separate query after loading the season; a season without
 * episodes gets an empty list.
 */
@Parcelize
data class TvSeasonWithEpisodes(
    @Embedded val tvShowSeason: TvShowSeason,
    @Relation(
        parentColumn = "seasonId",
        entityColumn = "season_id"
    )
    val tvShowEpisodes: MutableList<TvShowEpisode> = mutableListOf()
) : Parcelable
