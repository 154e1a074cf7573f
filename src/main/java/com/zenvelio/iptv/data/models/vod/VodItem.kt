/*
 * Holds one catalog entry's metadata, playback state and home placement as a mutable value that
 * @Parcelize lets Android pass between components in a Parcel.
 */
package com.zenvelio.iptv.data.models.vod

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults vary: several text fields start empty rather than null, year starts at -1, and
 * homePosition at Int.MAX_VALUE, which compares greater than any assigned position.
 */
@Parcelize
data class VodItem(
    var itemId: Int = 0,
    var title: String? = null,
    var originalTitle: String? = "",
    var getStreamUrl: String? = "",
    var description: String? = "",
    var director: String? = "",
    var castMembers: String? = "",
    var year: Int? = -1,
    var rating: String? = "",
    var length: Int? = null,
    var trailerUrl: String? = null,
    var posterUrl: String? = null,
    var smallPosterUrl: String? = null,
    var logoUrl: String? = null,
    var vodGroupCategory: VodGroupCategory = VodGroupCategory.UNKNOWN,
    var lastPlayTime: Long = 0,
    var isFavorite: Boolean = false,
    var seasonsCount: Int = 0,
    var episodesCount: Int = 0,
    var ageRating: Int? = 0,
    var vodContentType: VodContentType = VodContentType.UNKNOWN,
    var homePosition: Int? = Int.MAX_VALUE
) : Parcelable
