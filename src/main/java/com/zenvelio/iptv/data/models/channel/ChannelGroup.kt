/*
 * A Room entity for a channel group in tb_groups that is also Parcelable. Room ignores its channel
 * list, so the list is never stored and starts empty when a group is loaded.
 */
package com.zenvelio.iptv.data.models.channel

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.shared.utils.Text
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tb_groups")
data class ChannelGroup(
    @PrimaryKey var id: Int = 0,
    @ColumnInfo(name = "group_name") var name: String = Text.EMPTY,
    @ColumnInfo(name = "group_type") var typeVodContent: VodGroupContentType? = VodGroupContentType.NORMAL,
    @Ignore var channels: MutableList<Channel> = mutableListOf()
) : Parcelable
