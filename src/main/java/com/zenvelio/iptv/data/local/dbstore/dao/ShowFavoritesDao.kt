/*
 * Room DAO for tb_favorite_show adding a full listing and a lookup by showId, which yields null
 * when no row matches.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.vod.FavoriteShow

@Dao
interface ShowFavoritesDao : BaseDao<FavoriteShow> {

    @Query("SELECT * FROM tb_favorite_show")
    fun getAllFavorites(): List<FavoriteShow>?

    @Query("SELECT * FROM tb_favorite_show WHERE showId = :showId")
    fun findBy(showId: Int): FavoriteShow?
}
