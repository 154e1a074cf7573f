package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.channel.ChannelGroup

@Dao
interface ChannelGroupsDao : BaseDao<ChannelGroup> {

    @Query("DELETE FROM tb_groups")
    fun deleteAllGroups()

    @get:Query("SELECT * FROM tb_groups")
    val allGroups: MutableList<ChannelGroup>?

    /**
     * group_type 1 is VodGroupContentType.ADULT. Rows whose group_type is NULL are left out too.
     */
    @get:Query("SELECT * FROM tb_groups WHERE NOT tb_groups.group_type = 1")
    val allButAdult: MutableList<ChannelGroup>?
}
