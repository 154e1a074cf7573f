/*
 * Room DAO for the tb_season table: reads every season, one season by id and number, or the
 * seasons of one show. Writes come from BaseDao, and the @Transaction query loads seasons as
 * TvSeasonWithEpisodes values.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.zenvelio.iptv.data.models.vod.shows.TvSeasonWithEpisodes
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason

@Dao
interface TvSeasonDao : BaseDao<TvShowSeason> {

    /**
     * Has no filter, so it returns the seasons of every show at once.
     */
    @Query("SELECT * FROM tb_season")
    fun getAllTvSeasons(): List<TvShowSeason>?

    @Query("SELECT * FROM tb_season WHERE seasonId = :seasonId AND season_number = :seasonNumber")
    fun getTvSeasonBy(seasonId: Int, seasonNumber: Int): TvShowSeason?

    @Query("SELECT * FROM tb_season WHERE show_id = :showId")
    fun getSeasonsForTvShow(showId: Int): List<TvShowSeason>?

    @Transaction
    @Query("SELECT * FROM tb_season")
    fun getSeasonWithEpisodes(): List<TvSeasonWithEpisodes>?
}
