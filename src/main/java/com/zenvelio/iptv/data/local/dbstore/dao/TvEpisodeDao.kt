/*
 * Reads episode rows from tb_episodes by season or by episodeId, with writes inherited from
 * BaseDao.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode

@Dao
interface TvEpisodeDao : BaseDao<TvShowEpisode> {

    /**
     * Sorted by episode_number so a season lists in order. A null seasonId matches no rows.
     */
    @Query("SELECT * FROM tb_episodes WHERE season_id = :seasonId ORDER BY episode_number ASC")
    fun findEpisodesForSeason(seasonId: Int?): List<TvShowEpisode>?


    @Query("SELECT * FROM tb_episodes")
    fun getAllTvShowEpisodes(): List<TvShowEpisode>?

    @Query("SELECT * FROM tb_episodes WHERE episodeId = :episodeId")
    fun findOne(episodeId: Int?): TvShowEpisode?

}
