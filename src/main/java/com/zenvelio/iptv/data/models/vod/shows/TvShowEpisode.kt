/*
 * Defines how a TV show episode is stored: a Room entity for the tb_episodes table that is also
 * Parcelable, so the same object read from the database can be put into an Android Bundle or
 * Intent. Nullable fields hold metadata a source may not supply.
 */
package com.zenvelio.iptv.data.models.vod.shows

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvelio.iptv.data.models.vod.VodContentType
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tb_episodes")
data class TvShowEpisode(
    @PrimaryKey
    var episodeId: Int = 0,
    @ColumnInfo(name = "title")
    var title: String? = null,
    @ColumnInfo(name = "original_title")
    var originalTitle: String? = null,
    @ColumnInfo(name = "stream_url")
    var streamUrl: String? = null,
    @ColumnInfo(name = "description")
    var description: String? = null,
    @ColumnInfo(name = "director")
    var director: String? = null,
    @ColumnInfo(name = "cast")
    var castMembers: String? = null,
    @ColumnInfo(name = "year")
    var year: Int? = null,
    @ColumnInfo(name = "length")
    var length: Int? = null,
    @ColumnInfo(name = "rating")
    var rating: String? = null,
    @ColumnInfo(name = "trailer_url")
    var trailerUrl: String? = null,
    @ColumnInfo(name = "poster_url")
    var posterUrl: String? = null,
    @ColumnInfo(name = "sm_poster_url")
    var smallPosterUrl: String? = null,
    @ColumnInfo(name = "season_id", index = true)
    var seasonId: Int = 0,
    @ColumnInfo(name = "season_number", index = true)
    var seasonNumber: Int = 0,
    @ColumnInfo(name = "episode_number")
    var episodeNumber: Int = 0,
    @ColumnInfo(name = "age_rating")
    var ageRating: String? = null,
    @ColumnInfo(name = "last_play_time")
    var lastPlayTime: Long = 0,
    @ColumnInfo(name = "vod_type")
    var vodType: VodContentType = VodContentType.EPISODE,
    @ColumnInfo(name = "favorite")
    var favorite: Boolean = false,
):Parcelable
