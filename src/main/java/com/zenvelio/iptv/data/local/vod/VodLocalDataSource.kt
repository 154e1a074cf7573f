/*
 * Defines the suspending operations on locally held VOD content. One call takes in a downloaded
 * response body. Others read group items, favorite, watched and movie items, and look up shows,
 * seasons and episodes by id. The rest update an episode, a favorite flag or a stored length for
 * an item of a given content type. Every result is wrapped in a DataResource paired with a
 * ResourceError.
 */
package com.zenvelio.iptv.data.local.vod

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.MoviesAndShows
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason
import okhttp3.ResponseBody

interface VodLocalDataSource {

    /**
     * Takes the raw OkHttp ResponseBody rather than a string, so the implementation reads the body
     * itself.
     */
    suspend fun parseAndStoreData(body: ResponseBody): DataResource<MoviesAndShows, ResourceError>
    suspend fun getVodItemsFor(vodGroup: VodGroup): DataResource<Pair<VodGroup, List<VodItem>>, ResourceError>
    suspend fun getFavoriteVodItems(): DataResource<List<VodItem>, ResourceError>
    /**
     * The adult filter is a String here but a Boolean in getAllVodMovieItems.
     */
    suspend fun getWatchedVodItems(adult: String): DataResource<List<VodItem>, ResourceError>
    suspend fun getAllVodMovieItems(adult: Boolean): DataResource<List<VodItem>, ResourceError>
    suspend fun updateEpisode(tvShowEpisode: TvShowEpisode): DataResource<TvShowEpisode, ResourceError>
    suspend fun updateFavorite(favorite: Boolean, itemId: Int, vodType: VodContentType): DataResource<VodItem, ResourceError>
    suspend fun updateLength(length: Long, itemId: Int, vodType: VodContentType): DataResource<VodItem, ResourceError>
    suspend fun getTvShowSeasonsBy(showId: Int): DataResource<List<TvShowSeason>, ResourceError>
    suspend fun getTvShowBy(showId: Int): DataResource<TvShow, ResourceError>
    /**
     * Looks up by both season id and season number, and returns a single TvShowSeason rather than
     * a list of episodes.
     */
    suspend fun getTvShowEpisodesBy(seasonId: Int, seasonNumber: Int): DataResource<TvShowSeason, ResourceError>

}
