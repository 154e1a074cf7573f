/*
 * Room queries over tb_channels, added to the write methods inherited from BaseDao. Both list
 * queries sort by position ascending. findOne matches on channel_id alone, while findBy also
 * requires group_id to match.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.channel.Channel

@Dao
interface ChannelDao : BaseDao<Channel> {

    @Query("DELETE FROM tb_channels")
    fun deleteAllChannels()

    @get:Query("SELECT * FROM tb_channels ORDER BY position ASC")
    val allChannels: List<Channel>?

    @Query("SELECT * FROM tb_channels WHERE group_id = :groupId ORDER BY position ASC")
    fun findChannelsForGroup(groupId: Int): List<Channel>?

    @Query("SELECT * FROM tb_channels WHERE channel_id = :id")
    fun findOne(id: Int): Channel?

    @Query("SELECT * FROM tb_channels WHERE channel_id = :id AND group_id = :groupId")
    fun findBy(id: Int, groupId: Int): Channel?
}
