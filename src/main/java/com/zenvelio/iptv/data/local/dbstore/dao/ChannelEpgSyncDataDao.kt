/*
 * Reads EPG sync records for one channel. @Transaction makes the sync rows and their related
 * programmes load in a single consistent pass. A null channelId binds NULL, which = never matches,
 * so the result has no rows.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData
import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncWithProgrammes

@Dao
interface ChannelEpgSyncDataDao : BaseDao<ChannelEpgSyncData> {

    @Query("SELECT * FROM tb_channel_epg_sync WHERE channelId = :channelId")
    fun getSyncFor(channelId: Int?): List<ChannelEpgSyncData>?

    @Transaction
    @Query("SELECT * FROM tb_channel_epg_sync WHERE channelId = :channelId")
    fun getChannelEpgSyncWithProgrammes(channelId: Int?): List<ChannelEpgSyncWithProgrammes>?
}
