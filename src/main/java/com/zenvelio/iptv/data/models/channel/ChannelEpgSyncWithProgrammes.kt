/*
 * A Room result that pairs a sync record with every programme row whose channelId matches the
 * record's channelId.
 */
package com.zenvelio.iptv.data.models.channel

import androidx.room.Embedded
import androidx.room.Relation

data class ChannelEpgSyncWithProgrammes(
    @Embedded val data: ChannelEpgSyncData,
    @Relation(parentColumn = "channelId", entityColumn = "channelId") val playlists: MutableList<ChannelEpgProgramme> = mutableListOf()
)
