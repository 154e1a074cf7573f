/*
 * Room DAO for tb_favorite_movie adding a full listing and a lookup by movieId, which yields null
 * when no row matches.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.vod.FavoriteMovie

@Dao
interface MovieFavoritesDao : BaseDao<FavoriteMovie> {

    @Query("SELECT * FROM tb_favorite_movie WHERE movieId = :movieId")
    fun findBy(movieId: Int): FavoriteMovie?

    @Query("SELECT * FROM tb_favorite_movie")
    fun getAllFavorites(): List<FavoriteMovie>?
}
