/*
 * Defines a channel row that Room stores in tb_channels and that can pass between Android
 * components as a Parcelable. The primary key combines channel_id and group_id, so one channel id
 * can appear once in each group. Both key columns are indexed.
 */
package com.zenvelio.iptv.data.models.channel

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.zenvelio.iptv.shared.utils.EMPTY
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments; name starts as
 * EMPTY and the optional URLs and group name start as null.
 */
@Parcelize
@Entity(tableName = "tb_channels", primaryKeys = ["channel_id", "group_id"])
data class Channel(
    @ColumnInfo(name = "channel_id", index = true)
    var id: Int = 0,

    @ColumnInfo(name = "channel_name")
    var name: String = EMPTY,

    @ColumnInfo(name = "icon_url")
    var iconUrl: String? = null,

    @ColumnInfo(name = "icon_url_dark")
    var iconUrlDark: String? = null,

    @ColumnInfo(name = "channel_url")
    var channelUrl: String? = null,

    @ColumnInfo(name = "xml_tv_id")
    var xmlTvId: String? = null,

    @ColumnInfo(name = "has_epg")
    var epgProvided: Boolean = false,

    @ColumnInfo(name = "is_video")
    var videoChannel: Boolean = false,

    @ColumnInfo(name = "has_hls")
    var hlsProvided: Boolean = false,

    @ColumnInfo(name = "max_delay")
    var maxDelay: Int = 0,

    @ColumnInfo(name = "group_id", index = true)
    var groupId: Int = 0,

    @ColumnInfo(name = "group_name")
    var groupName: String? = null,

    @ColumnInfo(name = "position")
    var position: Int = 0,

    @ColumnInfo(name = "favorite")
    var favorite: Boolean = false

) : Parcelable {
    /**
     * Flips favorite in place on this object only; the database row changes only if the caller
     * saves the channel again.
     */
    fun toggleFavourite() {
        favorite = !favorite
    }
}
