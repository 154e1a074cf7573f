/*
 * Reads TV shows from tb_tv_show for the home listing, favourites, in-progress viewing and group
 * pages, with writes inherited from BaseDao. getShowWithSeasons returns each show with its
 * seasons, and @Transaction makes Room load the shows and their related rows as one consistent
 * read.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowWithSeasons

@Dao
interface TvShowDao : BaseDao<TvShow> {

    /**
     * Sorts by home_group descending, then by home_position, and title breaks any remaining ties.
     */
    @Query("SELECT * FROM tb_tv_show ORDER BY home_group DESC, home_position ASC, title ASC")
    fun getAllShows(): List<TvShow>?

    @Query("SELECT * FROM tb_tv_show WHERE favorite = 1 ORDER BY group_name ASC")
    fun getFavorites(): List<TvShow>?

    @Query("SELECT * FROM tb_tv_show WHERE last_play_time IS NOT NULL AND last_play_time > 0")
    fun findTvShowsInWatch(): List<TvShow>?

    @Query("SELECT * FROM tb_tv_show WHERE showId = :showId")
    fun findOne(showId: Int?): TvShow?


    @Query("SELECT * FROM tb_tv_show WHERE group_name = :groupName ORDER BY home_position Asc")
    fun getShowsByGroup(groupName: String?): List<TvShow>?


    @Transaction
    @Query("SELECT * FROM tb_tv_show")
    fun getShowWithSeasons(): List<TvShowWithSeasons>?
}
