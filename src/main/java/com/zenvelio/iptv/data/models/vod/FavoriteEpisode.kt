/*
 * Room row marking one episode as a favorite, Parcelable so it can be passed in a Bundle.
 */
package com.zenvelio.iptv.data.models.vod

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tb_favorite_episode")
data class FavoriteEpisode (
    @PrimaryKey
    var episodeId: Int = 0,
    @ColumnInfo(name = "show_id", index = true)
    var showId: Int = 0,
    @ColumnInfo(name = "season_id", index = true)
    var seasonId: Int = 0
) : Parcelable
