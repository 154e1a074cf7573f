/*
 * Describes how a season row is stored in Room's tb_season table and passed between Android
 * components as a Parcelable, linked to its show through the indexed show_id column.
 */
package com.zenvelio.iptv.data.models.vod.shows

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zenvelio.iptv.data.models.vod.VodContentType
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@Entity(tableName = "tb_season")
data class TvShowSeason(
    @PrimaryKey
    var seasonId: Int = 0,
    @ColumnInfo(index = true, name = "show_id")
    var showId: Int = 0,
    @ColumnInfo(index = true, name = "season_number")
    var seasonNumber: Int = 0,
    @ColumnInfo(index = true, name = "season_image")
    var seasonImage: String? = "",
    @ColumnInfo(name = "episodes_count")
    var episodesCount: Int? = 0,
    @ColumnInfo(name = "trailer_link")
    var trailerLink: String? = null,
    @ColumnInfo(name = "vod_type")
    var vodType: VodContentType = VodContentType.SEASON,
    @ColumnInfo(name = "favorite")
    var favorite: Boolean = false,
    @Ignore
    var tvShowEpisodes: List<TvShowEpisode> = arrayListOf(),
) : Parcelable
