/*
 * Holds one channel's EPG sync record: Room stores the id, name and sync time in
 * tb_channel_epg_sync, while Moshi also reads the programme list, which Room ignores and never
 * stores.
 */
package com.zenvelio.iptv.data.models.channel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@Entity(
    tableName = "tb_channel_epg_sync"
)
@JsonClass(generateAdapter = true)
data class ChannelEpgSyncData(
    @PrimaryKey @Json(name = "channelId") var channelId: Int = -1,
    @Json(name = "channel") @ColumnInfo(name = "channelName") var channelName: String? = null,
    @Json(name = "synced") @ColumnInfo(name = "synced") var synced: Date? = null,
    @Ignore @Json(name = "programme") var programme: MutableList<ChannelEpgProgramme>? = null
)
