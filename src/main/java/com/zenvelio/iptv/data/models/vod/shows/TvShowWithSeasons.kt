/*
 * Pairs one show with its seasons so that Room can return both as a single parcelable result.
 */
package com.zenvelio.iptv.data.models.vod.shows

import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Room fills tvShowSeasons with every season whose show_id equals the embedded show's showId.
 */
@Parcelize
data class TvShowWithSeasons(
    @Embedded val tvShow: TvShow,
    @Relation(
        parentColumn = "showId",
        entityColumn = "show_id"
    )
    val tvShowSeasons: List<TvShowSeason> = arrayListOf()
) : Parcelable
