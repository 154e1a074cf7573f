/*
 * Room row marking one show as a favorite, keyed by the show id so each show appears once.
 */
package com.zenvelio.iptv.data.models.vod

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tb_favorite_show")
data class FavoriteShow (
    @PrimaryKey
    var showId: Int = 0
) : Parcelable
