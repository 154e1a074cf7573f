/*
 * A Room entity marking a channel as a favourite. Because channelId is the key, each channel
 * appears at most once, and group_id is indexed for queries by group.
 */
package com.zenvelio.iptv.data.models.channel

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tb_favorite_channels")
data class FavoriteChannel(
    @PrimaryKey var channelId: Int = 0,
    @ColumnInfo(name = "group_id", index = true) var groupId: Int = 0
) : Parcelable
