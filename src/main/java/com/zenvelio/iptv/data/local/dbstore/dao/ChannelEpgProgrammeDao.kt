package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao

import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme

/**
 * Programmes are read back through ChannelEpgSyncDataDao.getChannelEpgSyncWithProgrammes.
 */
@Dao
interface ChannelEpgProgrammeDao : BaseDao<ChannelEpgProgramme>
