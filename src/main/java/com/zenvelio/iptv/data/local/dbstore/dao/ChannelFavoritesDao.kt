/*
 * Room queries over tb_favorite_channels, added to BaseDao's write methods. findOne matches on
 * channelId alone, and findBy also requires group_id. findRadiosForGroup returns every favourite
 * row with the given group_id, and allFavorites reads the whole table unordered.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.channel.FavoriteChannel

@Dao
interface ChannelFavoritesDao : BaseDao<FavoriteChannel> {

    @Query("SELECT * FROM tb_favorite_channels WHERE channelId = :channelId")
    fun findOne(channelId: Int): FavoriteChannel?

    @Query("SELECT * FROM tb_favorite_channels WHERE channelId = :channelId AND group_id = :groupId")
    fun findBy(channelId: Int, groupId: Int): FavoriteChannel?

    @get:Query("SELECT * FROM tb_favorite_channels")
    val allFavorites: List<FavoriteChannel>?

    @Query("SELECT * FROM tb_favorite_channels WHERE group_id = :groupId")
    fun findRadiosForGroup(groupId: Int): List<FavoriteChannel>?
}
