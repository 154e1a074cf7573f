/*
 * Favourite episodes use only the insert, update and delete methods from BaseDao.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao

import com.zenvelio.iptv.data.models.vod.FavoriteEpisode

@Dao
interface EpisodeFavoritesDao : BaseDao<FavoriteEpisode>
