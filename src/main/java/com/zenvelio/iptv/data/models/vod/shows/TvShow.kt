/*
 * Defines one TV show both as a stored database row and as a Parcelable object that can be passed
 * between Android components. The constructor fields map to table columns, except the season list,
 * which is never stored. The show can also be turned into a generic VodItem and can normalise
 * poster links to https.
 */
package com.zenvelio.iptv.data.models.vod.shows

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodHomeGroup
import com.zenvelio.iptv.data.models.vod.VodItem
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tb_tv_show")
data class TvShow(
    @PrimaryKey
    var showId: Int = 0,

    @ColumnInfo("title")
    var title: String? = "",

    @ColumnInfo(name = "original_title")
    var originalTitle: String? = "",

    @ColumnInfo(name = "stream_url")
    var streamUrl: String? = null,

    @ColumnInfo("description")
    var description: String? = "",

    @ColumnInfo("director")
    var director: String? = "",


    @ColumnInfo(name = "cast")
    var castMembers: String? = "",

    @ColumnInfo(name = "year")
    var year: Int? = -1,

    @ColumnInfo("rating")
    var rating: String? = "",

    @ColumnInfo(name = "trailer_url")
    var trailerUrl: String? = null,

    @ColumnInfo(name = "poster_url")
    var posterUrl: String? = null,

    @ColumnInfo(name = "sm_poster_url")
    var smallPosterUrl: String? = null,

    @ColumnInfo(index = true, name = "group_name")
    var vodGroupCategory: VodGroupCategory = VodGroupCategory.UNKNOWN,

    @ColumnInfo(name = "last_play_time")
    var lastPlayTime: Long = 0,

    @ColumnInfo(name = "seasons_count")
    var seasonsCount: Int = 0,

    @ColumnInfo(name = "episodes_count")
    var episodesCount: Int = 0,

    @ColumnInfo(name = "age_rating")
    var ageRating: Int? = 0,

    @ColumnInfo(index = true, name = "home_group")
    var vodHomeGroup: VodHomeGroup = VodHomeGroup.UNKNOWN,

    @ColumnInfo(index = true, name = "home_position")
    var homePosition: Int? = Int.MAX_VALUE,

    @ColumnInfo(name = "vod_type")
    var vodContentType: VodContentType = VodContentType.TV_SHOWS,

    @ColumnInfo(name = "favorite")
    var favorite: Boolean = false,

    @ColumnInfo(name = "logo_url")
    var logoUrl: String? = null,

    @Ignore
    var tvShowSeasons: List<TvShowSeason> = ArrayList()
) : Parcelable {
    // Switches an "http:" URL to "https:"; a null URL becomes an empty string.
    fun getPosterHttpsUrl(posterUrl: String?): String {
        // The method works only on its argument and never reads the posterUrl property, so callers
        // must pass the URL in.
        return posterUrl?.let {
            // A link that already starts with "https:" fails this test, because its fifth
            // character is "s" and not ":", so it is returned unchanged.
            if (it.startsWith("http:")) {
                it.replace("http:", "https:")
            } else {
                it
            }
        } ?: ""
    }

    // A new VodItem is built on every access. Season and episode counts, home group and seasons
    // are not passed, and URLs are copied as they are, without https conversion.
    val vodItem: VodItem get() {
        return VodItem(
            itemId = showId,
            title = title,
            originalTitle = originalTitle,
            getStreamUrl = streamUrl,
            description = description,
            director = director,
            castMembers = castMembers,
            year = year,
            rating = rating,
            trailerUrl = trailerUrl,
            posterUrl = posterUrl,
            smallPosterUrl = smallPosterUrl,
            logoUrl = logoUrl,
            vodGroupCategory = vodGroupCategory,
            lastPlayTime = lastPlayTime,
            isFavorite = favorite,
            ageRating = ageRating,
            vodContentType = vodContentType,
            homePosition = homePosition
        )
    }
}
