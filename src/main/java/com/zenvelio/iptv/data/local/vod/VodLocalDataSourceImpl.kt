/*
 * Reads and writes on-demand movies, TV shows, seasons, episodes and groups through five DAOs
 * taken from one ChannelsDatabase, and wraps each result in a DataResource. Read methods filter or
 * join DAO results in memory, for example attaching seasons to a show or episodes to a season.
 * parseAndStoreData parses a response body and then refreshes the tables in a fixed order: groups,
 * movies, shows, seasons, episodes. For movies, shows and episodes it snapshots the old rows that
 * carry a favorite flag or a play time, inserts the new rows, deletes rows missing from the feed,
 * and copies those user fields back onto the fresh rows. updateFavorite and updateLength change a
 * single movie or show and return its VodItem.
 */
package com.zenvelio.iptv.data.local.vod

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.MoviesAndShows
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import com.zenvelio.iptv.data.local.dbstore.dao.MovieDao
import com.zenvelio.iptv.data.local.dbstore.dao.TvEpisodeDao
import com.zenvelio.iptv.data.local.dbstore.dao.TvSeasonDao
import com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
import com.zenvelio.iptv.data.local.dbstore.dao.VodGroupDao
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.models.vod.movies.Movie
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

/**
 * Implementation of [VodLocalDataSource]
 */
class VodLocalDataSourceImpl(
    channelsDatabase: ChannelsDatabase,
) : VodLocalDataSource {

    /**
     * Used only by parseAndStoreData to turn the response text into groups, movies and show
     * triples.
     */
    private val jsonParser = VodJsonParser()
    /**
     * Each DAO is fetched once at construction, and every query in this class goes through these
     * fields.
     */
    private val movieDao: MovieDao = channelsDatabase.getMovieDao()
    private val tvShowDao: TvShowDao = channelsDatabase.getTvShowDao()
    private val vodGroupDao: VodGroupDao = channelsDatabase.getVodGroupDao()
    private val tvEpisodeDao: TvEpisodeDao = channelsDatabase.getTvEpisodeDao()
    private val tvSeasonDao: TvSeasonDao = channelsDatabase.getTvSeasonDao()

    override suspend fun getAllVodMovieItems(adult: Boolean): DataResource<List<VodItem>, ResourceError> {
        // When adult is false, the DAO query excludes movies whose group matches the ADULT
        // category's received string.
        val movieItems = if (adult) movieDao.getAllMovies() else movieDao.getAllMoviesBut(
            VodGroupCategory.ADULT.toReceivedString())
        // A null DAO result becomes an empty list, so this method returns Success even when no
        // movies are stored.
        val result = movieItems?.map { it.vodItem } ?: listOf()
        return DataResource.Success(result)
    }

    override suspend fun getFavoriteVodItems(): DataResource<List<VodItem>, ResourceError> {
        // Adult movies are dropped here whatever the caller wants, while shows are not filtered at
        // all.
        val movies = movieDao.getFavorites()?.filter { vodItem -> vodItem.vodGroupCategory != VodGroupCategory.ADULT }?.map { it.vodItem }
        val shows = tvShowDao.getFavorites()?.map { it.vodItem }
        // Movies keep their DAO order and sorted shows follow them: movies [M2, M1] with shows
        // [Zed, Alpha] give [M2, M1, Alpha, Zed].
        val items = movies.orEmpty().plus(shows.orEmpty().sortedBy { it.title })
        return DataResource.Success(items)
    }

    override suspend fun getTvShowBy(showId: Int): DataResource<TvShow, ResourceError> {
        // The lookup and the season join run on the Default dispatcher.
        val tvShow = withContext(Dispatchers.Default) {
            val tvShow = tvShowDao.findOne(showId)
            // A show with id 0 is returned without any seasons being attached.
            if (tvShow != null && tvShow.showId != 0) {
                // Every show is loaded together with its seasons and the first one with a matching
                // id is picked, so the cost grows with the whole library. When nothing matches,
                // the show gets an empty mutable list.
                val seasons = tvShowDao.getShowWithSeasons()?.firstOrNull { it.tvShow.showId == tvShow.showId }?.tvShowSeasons
                tvShow.tvShowSeasons = seasons ?: mutableListOf()
            }
            tvShow
        }
        // Only a null result from findOne becomes an error.
        return if (tvShow == null) DataResource.UnknownError(Exception("tv show is null")) else DataResource.Success(tvShow)
    }

    override suspend fun getTvShowEpisodesBy(seasonId: Int, seasonNumber: Int): DataResource<TvShowSeason, ResourceError> {
        val tvShowSeason = withContext(Dispatchers.Default) {
            // The season must match both the id and the number. If it is missing, null is passed
            // on as the season id for the episode query.
            val tvShowSeason = tvSeasonDao.getTvSeasonBy(seasonId, seasonNumber)
            val episodes = tvEpisodeDao.findEpisodesForSeason(tvShowSeason?.seasonId)
            // A null episode result becomes an empty mutable list, so callers never see a null
            // episode list on a found season.
            tvShowSeason?.apply { tvShowEpisodes = episodes ?: mutableListOf() }
            tvShowSeason
        }
        return if (tvShowSeason == null) DataResource.UnknownError(Exception("tv show is null")) else DataResource.Success(tvShowSeason)
    }

    override suspend fun getTvShowSeasonsBy(showId: Int): DataResource<List<TvShowSeason>, ResourceError> {
        val seasons = withContext(Dispatchers.Default) {
            // Yields null when no show has this id, and that null becomes the error below.
            tvShowDao.getShowWithSeasons()?.firstOrNull { it.tvShow.showId == showId}?.tvShowSeasons
        }
        // These per-season episode queries run after withContext returns, on the caller's context,
        // with one query per season.
        seasons?.forEach { it.tvShowEpisodes = tvEpisodeDao.findEpisodesForSeason(it.seasonId) ?: mutableListOf() }
        // A show that has no seasons still gives Success with an empty list.
        return if (seasons == null) DataResource.UnknownError(Exception("tv show is null")) else DataResource.Success(seasons)
    }

    override suspend fun getVodItemsFor(vodGroup: VodGroup): DataResource<Pair<VodGroup, List<VodItem>>, ResourceError> {
        // A known content type picks the table, and the group category string filters within it.
        val vodItems = if (vodGroup.vodContentType != null && vodGroup.vodContentType != VodContentType.UNKNOWN) {
            when (vodGroup.vodContentType) {
                VodContentType.MOVIES -> movieDao.getMoviesByGroup(vodGroup.vodGroupCategory.toReceivedString())?.map { it.vodItem }
                VodContentType.TV_SHOWS -> tvShowDao.getShowsByGroup(vodGroup.vodGroupCategory.toReceivedString())?.map { it.vodItem }
                else -> listOf()
            }
        }
        else {
            // Without a usable type, the category alone picks the table: DOMESTIC, ADULT and
            // FOREIGN read movies, the two *_SHOWS categories read shows, and any other category
            // gives an empty list.
            when (vodGroup.vodGroupCategory) {
                VodGroupCategory.DOMESTIC -> movieDao.getMoviesByGroup(vodGroup.vodGroupCategory.toReceivedString())?.map { it.vodItem }
                VodGroupCategory.DOMESTIC_SHOWS -> tvShowDao.getShowsByGroup(vodGroup.vodGroupCategory.toReceivedString())?.map { it.vodItem }
                VodGroupCategory.ADULT -> movieDao.getMoviesByGroup(vodGroup.vodGroupCategory.toReceivedString())?.map { it.vodItem }
                VodGroupCategory.FOREIGN -> movieDao.getMoviesByGroup(vodGroup.vodGroupCategory.toReceivedString())?.map { it.vodItem }
                VodGroupCategory.FOREIGN_SHOWS -> tvShowDao.getShowsByGroup(vodGroup.vodGroupCategory.toReceivedString())?.map { it.vodItem }
                else -> listOf()
            }
        }

        // The requested group is returned with its items so the caller can tell which group the
        // list belongs to.
        return DataResource.Success(Pair(vodGroup, vodItems.orEmpty()))
    }

    override suspend fun getWatchedVodItems(adult: String): DataResource<List<VodItem>, ResourceError> {
        // Adult movies are removed, and the shows are appended after the movies without sorting.
        val movies = movieDao.findMoviesInWatch()?.filter { vodItem -> vodItem.vodGroupCategory != VodGroupCategory.ADULT}?.map { it.vodItem } ?: mutableListOf()
        val shows = tvShowDao.findTvShowsInWatch()?.map { it.vodItem }?.toMutableList() ?: mutableListOf()
        return DataResource.Success(movies.plus(shows))
    }

    override suspend fun parseAndStoreData(body: ResponseBody): DataResource<MoviesAndShows, ResourceError> {
        // The body is read and parsed on the IO dispatcher. The result is destructured into
        // groups, movies and a list of show triples.
        val (vodGroups, movies, tvShows) = withContext(Dispatchers.IO) {
            jsonParser.parse(body.string())
        }

        // Groups are written before any content is refreshed.
        vodGroupDao.insert(vodGroups)

        // The snapshot is taken before the insert, so user state from the previous sync can be
        // restored afterwards.
        val oldLocalMovies = movieDao.getAllMovies()?.toList() ?: listOf()
        // A movie counts as worth keeping when it is a favorite or has been played, meaning
        // lastPlayTime > 0.
        val favoriteMovies = oldLocalMovies.filter { movie -> movie.lastPlayTime > 0 || movie.favorite }
        if (!movies.isNullOrEmpty()) {
            movieDao.insert(movies)
        }
        if (oldLocalMovies.isNotEmpty()) {
            // When the feed has no movies, movieIds is empty and every old movie is deleted. With
            // old ids {1,2,3} and new ids {2,3,4}, only movie 1 is removed.
            val movieIds = movies?.map { it.movieId }.orEmpty()
            movieDao.delete(oldLocalMovies.filter { oldMovie -> !movieIds.contains(oldMovie.movieId) })
        }
        if (favoriteMovies.isNotEmpty()) {
            // Each kept movie is re-read by id. Movies deleted above return null and are skipped
            // by mapNotNull, and the survivors get their old favorite flag and play time.
            movieDao.update(favoriteMovies.mapNotNull { favoriteMovie ->
                movieDao.findMovieBy(favoriteMovie.movieId)?.also { newMovie ->
                    newMovie.favorite = favoriteMovie.favorite
                    newMovie.lastPlayTime = favoriteMovie.lastPlayTime
                }
            })
        }

        val allShowsList = ArrayList<TvShow>()
        val allSeasonsList = ArrayList<TvShowSeason>()
        val allEpisodesList = ArrayList<TvShowEpisode>()
        // Each triple holds shows, seasons and episodes, and all triples are flattened into three
        // lists. A null triple or null part adds nothing.
        tvShows?.forEach { triple ->
            allShowsList.addAll(triple?.first.orEmpty())
            allSeasonsList.addAll(triple?.second.orEmpty())
            allEpisodesList.addAll(triple?.third.orEmpty())
        }

        val oldLocalShows = tvShowDao.getAllShows().orEmpty()
        val favoriteShows = oldLocalShows.filter { tvShow -> tvShow.lastPlayTime > 0 || tvShow.favorite }
        if (allShowsList.isNotEmpty()) {
            tvShowDao.insert(allShowsList)
        }

        // Unlike movies, old shows are deleted only when the new feed contains at least one show,
        // so an empty show feed keeps the existing shows.
        if (oldLocalShows.isNotEmpty() && allShowsList.isNotEmpty()) {
            val tvShowIds = allShowsList.map { it.showId }
            tvShowDao.delete(oldLocalShows.filter { oldShow -> !tvShowIds.contains(oldShow.showId) })
        }

        if (favoriteShows.isNotEmpty()) {
            tvShowDao.update(favoriteShows.mapNotNull {
                // Same restore step as for movies, applied to shows that are still present.
                tvShowDao.findOne(it.showId)?.also { newShow ->
                    newShow.favorite = it.favorite
                    newShow.lastPlayTime = it.lastPlayTime
                }
            })
        }

        val oldLocalSeasons = tvSeasonDao.getAllTvSeasons().orEmpty()

        if (oldLocalSeasons.isNotEmpty() && allSeasonsList.isNotEmpty()) {
            // Old seasons are matched with contains, which relies on TvShowSeason equality rather
            // than an id, and here deletion runs before the insert.
            tvSeasonDao.delete(oldLocalSeasons.filter { oldSeason -> !allSeasonsList.contains(oldSeason) })
        }

        if (allSeasonsList.isNotEmpty()) {
            tvSeasonDao.insert(allSeasonsList)
        }

        // Episodes follow the show pattern: snapshot, insert, delete only when the feed has
        // episodes, then restore the user fields.
        val oldLocalEpisodes = tvEpisodeDao.getAllTvShowEpisodes().orEmpty()
        val favoriteEpisodes = oldLocalEpisodes.filter { tvShowEpisode -> tvShowEpisode.lastPlayTime > 0 || tvShowEpisode.favorite }
        if (allEpisodesList.isNotEmpty()) {
            tvEpisodeDao.insert(allEpisodesList)
        }
        if (oldLocalEpisodes.isNotEmpty() && allEpisodesList.isNotEmpty()) {
            val episodeIds = allEpisodesList.map { it.episodeId }
            tvEpisodeDao.delete(oldLocalEpisodes.filter { episode ->
                !episodeIds.contains(episode.episodeId) })
        }
        if (favoriteEpisodes.isNotEmpty()) {
            tvEpisodeDao.update(favoriteEpisodes.mapNotNull { oldFavoriteEpisode ->
                tvEpisodeDao.findOne(oldFavoriteEpisode.episodeId)?.also { episode ->
                    episode.favorite = oldFavoriteEpisode.favorite
                    episode.lastPlayTime = oldFavoriteEpisode.lastPlayTime
                }
            })
        }

        // The result is re-read from the DAOs after all writes, so it reflects the deletions and
        // the restored fields.
        val groups = vodGroupDao.getAllGroups().orEmpty()
        val tvShans = tvShowDao.getAllShows().orEmpty()
        val moviesResult = movieDao.getAllMovies().orEmpty()
        return DataResource.Success(MoviesAndShows(groups, tvShans, moviesResult))
    }

    override suspend fun updateEpisode(tvShowEpisode: TvShowEpisode): DataResource<TvShowEpisode, ResourceError> {
        // After the update the episode is re-read, and the method returns an error only if no row
        // with that id exists.
        tvEpisodeDao.update(tvShowEpisode)
        val episode = tvEpisodeDao.findOne(tvShowEpisode.episodeId)
        return if (episode == null) DataResource.UnknownError(NullPointerException("episode is null"))
        else DataResource.Success(episode)
    }

    override suspend fun updateFavorite(
        favorite: Boolean,
        itemId: Int,
        vodType: VodContentType
    ): DataResource<VodItem, ResourceError> {
        // Only MOVIES and TV_SHOWS are handled. Any other type returns an error without writing
        // anything.
        if (vodType == VodContentType.MOVIES) {
            movieDao.findMovieBy(itemId)?.let { movie ->
                movie.favorite = favorite
                movieDao.update(movie)
                // This return inside let exits the whole method, so the elvis error branch runs
                // only when the lookup returns null.
                return DataResource.Success(movie.vodItem)
            } ?: return DataResource.Error(ResourceError("Update failed, vod resource null"))
        } else if (vodType == VodContentType.TV_SHOWS) {
            tvShowDao.findOne(itemId)?.let { tvShow ->
                tvShow.favorite = favorite
                tvShowDao.update(tvShow)
                return DataResource.Success(tvShow.vodItem)
            } ?: return DataResource.Error(ResourceError("Update failed, vod resource null"))
        } else return DataResource.Error(ResourceError("Update failed, vod resource null"))
    }

    /**
     * The length is stored as lastPlayTime, the field parseAndStoreData checks when deciding which
     * user state to keep on the next sync.
     */
    override suspend fun updateLength(length: Long, itemId: Int, vodType: VodContentType): DataResource<VodItem, ResourceError> {
        if (vodType == VodContentType.MOVIES) {
            movieDao.findMovieBy(itemId)?.let { movie ->
                movie.lastPlayTime = length
                movieDao.update(movie)
                return DataResource.Success(movie.vodItem)
            } ?: return DataResource.Error(ResourceError("Update failed, vod resource null"))
        } else if (vodType == VodContentType.TV_SHOWS) {
            tvShowDao.findOne(itemId)?.let { tvShow ->
                tvShow.lastPlayTime = length
                tvShowDao.update(tvShow)
                return DataResource.Success(tvShow.vodItem)
            } ?: return DataResource.Error(ResourceError("Update failed, vod resource null"))
        } else return DataResource.Error(ResourceError("Update failed, vod resource null"))

    }
}
