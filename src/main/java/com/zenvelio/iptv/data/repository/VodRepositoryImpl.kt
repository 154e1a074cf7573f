/*
 * Repository that runs each call on the IO dispatcher from AppDispatchers, then either forwards it
 * to VodLocalDataSource or calls NetworkDataSource and turns each NetworkResponse variant into a
 * DataResource. Two paths reach the network. Fetching VOD groups passes the body to the local
 * source to be parsed and stored. Resolving a play URL wraps the returned address in an HLS media
 * source from DataExoHelper. Favorites, watched items, lengths, shows, seasons and episodes go
 * straight through the local source. The class keeps no state beyond its four constructor
 * dependencies.
 */
package com.zenvelio.iptv.data.repository

import android.net.Uri
import com.zenvelio.iptv.data.DataExoHelper
import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.MoviesAndShows
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.vod.VodLocalDataSource
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason
import com.zenvelio.iptv.data.remote.api.NetworkDataSource
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.responses.ErrorCode
import com.zenvelio.iptv.data.remote.responses.PlaySuccess
import kotlinx.coroutines.withContext

class VodRepositoryImpl(
    val dispatchers: AppDispatchers,
    val dataSource: VodLocalDataSource,
    val networkDataSource: NetworkDataSource,
    val exoHelper: DataExoHelper,
) : VodRepository {

    /**
     * The refresh flag goes unchanged to the local source, so whether cached movies are reloaded
     * is decided there, not here.
     */
    override suspend fun getVodMovies(refresh: Boolean): DataResource<List<VodItem>, ResourceError> {
        return withContext(dispatchers.io) { dataSource.getAllVodMovieItems(refresh) }
    }

    override suspend fun getAllVodData(sid: String): DataResource<MoviesAndShows, ResourceError> {
        return withContext(dispatchers.io) {
            // A successful body is not returned as-is; the caller gets whatever parseAndStoreData
            // builds after storing it. ApiError keeps the HTTP code and the server's error code.
            // NetworkError and UnknownError carry only an exception message and a null code, and
            // UnknownError's message may itself be null.
            when (val response = networkDataSource.getVodGroups(sid)) {
                is NetworkResponse.Success -> dataSource.parseAndStoreData(response.body)
                is NetworkResponse.ApiError -> DataResource.Error(
                    ResourceError(
                        response.body.error?.message,
                        response.body.error?.serverErrorCode
                    ), response.code
                )
                is NetworkResponse.NetworkError -> DataResource.Error(
                    ResourceError(response.error.message, null)
                )
                is NetworkResponse.UnknownError -> DataResource.Error(
                    ResourceError(response.error?.message, null)
                )
            }
        }
    }

    override suspend fun getAllFavorites(): DataResource<List<VodItem>, ResourceError> {
        return withContext(dispatchers.io) {
            dataSource.getFavoriteVodItems()
        }
    }

    override suspend fun getVodItemsFor(group: VodGroup): DataResource<Pair<VodGroup, List<VodItem>>, ResourceError> {
        return withContext(dispatchers.io) {
            // The returned pair comes from the local source, so the group in it is the one that
            // source yields, not necessarily the same instance passed in.
            dataSource.getVodItemsFor(vodGroup = group)
        }
    }

    override suspend fun getPlayUrlWith(
        forCast: Boolean,
        id: Int,
    ): DataResource<PlaySuccess, ResourceError> {
        return withContext(dispatchers.io) {
            // This uses the same error mapping as getAllVodData for ApiError, NetworkError and
            // UnknownError; only the Success branch differs.
            when (val response = networkDataSource.getVodPlayResponse(id)) {
                is NetworkResponse.Success -> {
                    val res = response.body
                    // An Error is produced only when both conditions hold. For example, a body
                    // with an error and a non-empty url still reaches playback, and that error
                    // rides along in PlaySuccess.error. A body with no error and an empty url also
                    // goes on to parsing.
                    if (res.error != null && res.url == "") {
                        DataResource.Error(
                            ResourceError(
                                res.error?.message,
                                ErrorCode.valueOf(res.error?.messageCode)
                            )
                        )
                    } else {
                        // A null result here becomes UnknownError, not Error, so callers see it
                        // apart from server-reported failures.
                        val uri = Uri.parse(res.url)
                        if (uri == null) {
                            DataResource.UnknownError(NullPointerException("uri is null"))
                        } else {
                            // The media source is built on the IO dispatcher, and liveDelay is
                            // always null on this path.
                            val hlsMediaSource = exoHelper.hlsMediaSource(uri)
                            // forCast takes the flag as passed in, not anything from the
                            // response.
                            DataResource.Success(
                                PlaySuccess(
                                    forCast = forCast,
                                    currentUrl = res.url,
                                    liveDelay = null,
                                    mediaSource = hlsMediaSource,
                                    error = res.error
                                )
                            )
                        }

                    }
                }
                is NetworkResponse.ApiError -> DataResource.Error(
                    ResourceError(
                        response.body.error?.message,
                        response.body.error?.serverErrorCode
                    ), response.code
                )
                is NetworkResponse.NetworkError -> DataResource.Error(
                    ResourceError(response.error.message, null)
                )
                is NetworkResponse.UnknownError -> DataResource.Error(
                    ResourceError(response.error?.message, null)
                )
            }
        }
    }

    /**
     * The sid is forwarded as-is; the choice of which items count as watched is made in the local
     * source.
     */
    override suspend fun getWatchedVodMovieItems(sid: String): DataResource<List<VodItem>, ResourceError> {
        return withContext(dispatchers.io) {
            dataSource.getWatchedVodItems(sid)
        }
    }

    override suspend fun updateFavorite(
        isFavorite: Boolean,
        itemId: Int,
        type: VodContentType,
    ): DataResource<VodItem, ResourceError> {
        return withContext(dispatchers.io) {
            // The returned VodItem is the one the local source yields after applying the change,
            // so callers should use it rather than their own copy.
            dataSource.updateFavorite(isFavorite, itemId, type)
        }
    }

    override suspend fun updateLength(
        length: Long,
        itemId: Int,
        type: VodContentType,
    ): DataResource<VodItem, ResourceError> {
        return withContext(dispatchers.io) {
            // The length and item are passed through together with the content type, and the
            // updated item is returned from the local source.
            dataSource.updateLength(length, itemId, type)
        }
    }

    override suspend fun getTvShowEpisodesBy(
        seasonId: Int,
        seasonNumber: Int
    ): DataResource<TvShowSeason, ResourceError> {
        return withContext(dispatchers.io) {
            // Both the season id and its number are forwarded, and the local source builds the
            // TvShowSeason with its episodes from them.
            dataSource.getTvShowEpisodesBy(seasonId, seasonNumber)
        }
    }

    override suspend fun getTvShowBy(showId: Int): DataResource<TvShow, ResourceError> {
        return withContext(dispatchers.io) {
            dataSource.getTvShowBy(showId)
        }
    }

    override suspend fun getTvShowSeasonsBy(showId: Int): DataResource<List<TvShowSeason>, ResourceError> {
        return withContext(dispatchers.io) {
            dataSource.getTvShowSeasonsBy(showId)
        }
    }

    override suspend fun updateEpisode(episode: TvShowEpisode): DataResource<TvShowEpisode, ResourceError> {
        return withContext(dispatchers.io) {
            // The whole episode object is handed over, and the stored version returned by the
            // local source comes back to the caller.
            dataSource.updateEpisode(episode)
        }
    }

}
