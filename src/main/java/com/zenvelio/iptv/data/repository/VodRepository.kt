/*
 * Declares the suspend operations for video-on-demand data: movie and show listings, seasons and
 * episodes, favorites, saved playback length, and play URLs. Every operation returns a
 * DataResource that carries either its result or a ResourceError, so callers handle success and
 * failure through one type. Callers must invoke these from a coroutine.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.MoviesAndShows
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason
import com.zenvelio.iptv.data.remote.responses.PlaySuccess

interface VodRepository {

    /**
     * The result pairs the requested group with its items, so a caller handling several groups can
     * tell which group a list belongs to.
     */
    suspend fun getVodItemsFor(vodGroup: VodGroup): DataResource<Pair<VodGroup, List<VodItem>>, ResourceError>

    suspend fun getAllVodData(lang: String): DataResource<MoviesAndShows, ResourceError>

    suspend fun getVodMovies(withAdult: Boolean): DataResource<List<VodItem>, ResourceError>

    /**
     * The adult filter is a String here, while getVodMovies takes a Boolean.
     */
    suspend fun getWatchedVodMovieItems(adult: String): DataResource<List<VodItem>, ResourceError>

    suspend fun getTvShowSeasonsBy(showId: Int): DataResource<List<TvShowSeason>, ResourceError>

    /**
     * Yields one TvShowSeason rather than a list, looked up by both a season id and a season
     * number.
     */
    suspend fun getTvShowEpisodesBy(seasonId: Int, seasonNumber: Int): DataResource<TvShowSeason, ResourceError>

    suspend fun getAllFavorites(): DataResource<List<VodItem>, ResourceError>

    /**
     * The item comes back as a VodItem rather than a status flag.
     */
    suspend fun updateFavorite(favorite: Boolean, itemId: Int, vodType: VodContentType): DataResource<VodItem, ResourceError>

    suspend fun updateLength(length: Long, itemId: Int, vodType: VodContentType): DataResource<VodItem, ResourceError>

    suspend fun updateEpisode(tvShowEpisode: TvShowEpisode): DataResource<TvShowEpisode, ResourceError>

    suspend fun getPlayUrlWith(forCast: Boolean, id: Int): DataResource<PlaySuccess, ResourceError>

    suspend fun getTvShowBy(showId: Int): DataResource<TvShow, ResourceError>

}
