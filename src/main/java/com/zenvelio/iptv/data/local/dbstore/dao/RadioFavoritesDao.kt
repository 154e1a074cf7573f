/*
 * Room DAO for tb_favorite_radios whose one added query, read through a property, lists every
 * favorite radio row.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.radio.FavoriteRadio

@Dao
interface RadioFavoritesDao : BaseDao<FavoriteRadio> {

    @get:Query("SELECT * FROM tb_favorite_radios")
    val allFavorites: List<FavoriteRadio>?
}
