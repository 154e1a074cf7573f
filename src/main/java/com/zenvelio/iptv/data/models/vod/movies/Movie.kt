/*
 * Defines a movie record that Room stores as a row of tb_movies and that can be passed between
 * Android components as a Parcelable. The category, home group and home position columns are
 * indexed, so queries that filter or order by them can use those indexes. The vodItem getter
 * copies the row's fields into a new VodItem on every read.
 */
package com.zenvelio.iptv.data.models.vod.movies

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodHomeGroup
import com.zenvelio.iptv.data.models.vod.VodItem
import kotlinx.parcelize.Parcelize

/**
 * movieId is the primary key without autoGenerate, so callers must supply it, and a second row
 * with the same id collides with the first. Year and length default to -1 when unknown, while
 * homePosition defaults to Int.MAX_VALUE, so in an ascending sort by position unplaced items come
 * after placed ones.
 */
@Parcelize
@Entity(tableName = "tb_movies")
data class Movie(
    @PrimaryKey
    var movieId: Int = 0,
    @ColumnInfo(name = "title")
    var title: String? = "",
    @ColumnInfo(name = "original_title")
    var originalTitle: String? = "",
    @ColumnInfo(name = "stream_url")
    var playUrl: String? = null,
    @ColumnInfo(name = "description")
    var description: String? = "",
    @ColumnInfo(name = "director")
    var director: String? = "",
    @ColumnInfo(name = "cast")
    var castMembers: String? = "",
    @ColumnInfo(name = "year")
    var year: Int? = -1,
    @ColumnInfo(name = "rating")
    var rating: String? = "",
    @ColumnInfo(name = "length")
    var length: Int? = -1,
    @ColumnInfo(name = "trailer_url")
    var trailerUrl: String? = null,
    @ColumnInfo(name = "poster_url")
    var posterUrl: String? = null,
    @ColumnInfo(name = "sm_poster_url")
    var smallPosterUrl: String? = null,
    @ColumnInfo(name = "group_name", index = true)
    var vodGroupCategory: VodGroupCategory = VodGroupCategory.UNKNOWN,
    @ColumnInfo(name = "last_play_time")
    var lastPlayTime: Long = 0L,
    @ColumnInfo(name = "age_rating")
    var ageRating: Int? = null,
    /** Home-feed section this item belongs to. */
    @ColumnInfo(name = "home_group", index = true)
    var vodHomeGroup: VodHomeGroup = VodHomeGroup.UNKNOWN,
    /** Position within its home group; Int.MAX_VALUE by default. */
    @ColumnInfo(name = "home_position", index = true)
    var homePosition: Int? = Int.MAX_VALUE,
    @ColumnInfo(name = "vod_type")
    var vodContentType: VodContentType = VodContentType.MOVIES,
    @ColumnInfo(name = "favorite")
    var favorite: Boolean = false,
    @ColumnInfo(name = "logo_url")
    var logoUrl: String? = null,
): Parcelable {

    // The first fourteen values are passed by position, so their order must match VodItem's
    // constructor parameters; the rest are named. vodHomeGroup is not passed, and favorite becomes
    // isFavorite.
    val vodItem get() = VodItem(
        movieId,
        title,
        originalTitle,
        playUrl,
        description,
        director,
        castMembers,
        year,
        rating,
        length,
        trailerUrl,
        posterUrl,
        smallPosterUrl,
        logoUrl,
        vodGroupCategory = vodGroupCategory,
        lastPlayTime = lastPlayTime,
        isFavorite = favorite,
        ageRating = ageRating,
        vodContentType = vodContentType,
        homePosition = homePosition
    )
}
