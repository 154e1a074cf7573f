/*
 * Room row marking one movie as a favorite, keyed by the movie id so each movie appears once.
 */
package com.zenvelio.iptv.data.models.vod

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tb_favorite_movie")
data class FavoriteMovie (
    @PrimaryKey
    var movieId: Int = 0
) : Parcelable
