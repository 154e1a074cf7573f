/*
 * Reads movie rows from tb_movies and inherits its writes from BaseDao. Lookups compare with '=',
 * so a null argument matches no rows. getAllMoviesBut also leaves out movies whose group_name is
 * NULL.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.vod.movies.Movie

@Dao
interface MovieDao : BaseDao<Movie> {

    /**
     * favorite is stored as an integer flag, so 1 selects favourites, sorted alphabetically by
     * group_name.
     */
    @Query("SELECT * FROM tb_movies WHERE favorite = 1 ORDER BY group_name ASC")
    fun getFavorites(): List<Movie>?

    @Query("SELECT * FROM tb_movies ORDER BY home_group DESC, home_position ASC, title ASC")
    fun getAllMovies(): List<Movie>?

    @Query("SELECT * FROM tb_movies WHERE last_play_time IS NOT NULL AND last_play_time > 0")
    fun findMoviesInWatch(): List<Movie>?


    @Query("SELECT * FROM tb_movies WHERE stream_url = :movieUrl")
    fun findOne(movieUrl: String?): Movie?

    @Query("SELECT * FROM tb_movies WHERE movieId = :movieId")
    fun findMovieBy(movieId: Int): Movie?

    @Query("SELECT * FROM tb_movies WHERE group_name = :groupName")
    fun getMoviesByGroup(groupName: String?): List<Movie>?

    @Query("SELECT * FROM tb_movies WHERE NOT group_name = :groupName")
    fun getAllMoviesBut(groupName: String?): List<Movie>?
}
