/*
 * Turns a JSON text whose top level is an array of group arrays into three outputs: group
 * descriptors, one combined movie list, and one show/season/episode triple for each show group.
 * Each group array holds its category string at index 0, its items array at 1, a required group
 * content type at 2 and an optional content type at 3. The category picks how the items are read:
 * movie categories fill Movie objects, show categories sort items by a kind code into shows,
 * seasons and episodes, and any other category adds only its VodGroup. Fields are read by fixed
 * position, and a null position leaves the model's default value in place. The parser keeps no
 * state between calls.
 */
package com.zenvelio.iptv.data.local.vod

import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodGroupCategory.*
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.data.models.vod.VodHomeGroup
import com.zenvelio.iptv.data.models.vod.movies.Movie
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason
import org.json.JSONArray

class VodJsonParser {

    /**
     * Returns Triple(groups, movies, showTriples). The groups list has one entry per top-level
     * element. The show list has one entry per show-category group only, so its indexes do not
     * line up with the groups list. For example, groups [ACTION, REALITY, ACTION] give three
     * VodGroups, the movies of both ACTION groups in one list, and a single show triple. Any
     * malformed element throws out of org.json and discards everything parsed so far.
     */
    fun parse (responseString: String) : Triple<List<VodGroup>, List<Movie>, List<Triple<List<TvShow>, List<TvShowSeason>, List<TvShowEpisode>>>> {
        val vodGroupList = arrayListOf<VodGroup>()
        val movieList = arrayListOf<Movie>()
        val tvShowList = arrayListOf<Triple<List<TvShow>, List<TvShowSeason>, List<TvShowEpisode>>>()

        // The JSONArray constructor throws JSONException when the text is not a JSON array.
        val vodGroupsArray = JSONArray(responseString)

        val vodGroupsArrayLength = vodGroupsArray.length()

        for ( groupIndex in 0 until vodGroupsArrayLength) {
            // Each top-level element must itself be an array, otherwise getJSONArray throws.
            val vodGroupArray = vodGroupsArray.getJSONArray(groupIndex)

            //+GROUP:
            val vodGroup = VodGroup()
            // The category read here decides the `when` branch below and is copied onto every
            // movie and show of this group.
            vodGroup.vodGroupCategory = VodGroupCategory.getCategoryBy(vodGroupArray.getString(0))
            // Index 2 is read without a null check, so a null or missing value there throws.
            vodGroup.vodGroupContentType = VodGroupContentType.valueOf(vodGroupArray.getInt(2))

            // When index 3 is null, the group keeps whatever content type VodGroup starts with.
            if(vodGroupArray.isNull(3).not())
                vodGroup.vodContentType = VodContentType.valueOf(vodGroupArray.getInt(3))

            // The group is added before its items are read, so it is listed even when its category
            // has no item branch.
            vodGroupList.add(vodGroup)
            //-GROUP

            val vodItemsArray = vodGroupArray.getJSONArray(1)

            //+ITEMS:
            val vodGroupCategory = vodGroup.vodGroupCategory

            // Categories not named in either branch fall to the empty `else`, so they add nothing
            // to the movie or show outputs.
            when(vodGroupCategory) {
                ACTION,
                ANIMATION,
                FAMILY,
                CLASSIC,
                COMEDY,
                CRIME,
                CULT,
                DOCUMENTARY,
                DRAMA,
                WORLD_CINEMA,
                HORROR,
                INDEPENDENT,
                MUSICAL,
                ROMANTIC,
                SF,
                SPORT,
                THRILLER,
                WAR,
                WESTERN,
                BIOGRAPHY,
                YU_MOVIES,
                YU_DOCUMENTARIES,
                YU_ANIMATION,
                DOMESTIC,
                FOREIGN,
                ADULT,
                ADVENTURE,
                MUSIC,
                MYSTERY,
                SHORT,
                HISTORY,
                FANTASY,
                NOIR -> {
                    // Captured once so that every movie built below records this group's category.
                    val mVodGroupCategory = vodGroup.vodGroupCategory

                    val movieList2 = arrayListOf<Movie>()
                    // The item count is read once, so an empty items array produces no movies but
                    // still leaves the group in the group list.
                    val vodGroupItemsArrayLength = vodItemsArray?.length()!!

                    for (itemIndex in 0 until vodGroupItemsArrayLength) {

                        // Every item must be an array. A non-array item throws and aborts the
                        // whole parse.
                        val vodGroupItemArray = vodItemsArray.getJSONArray(itemIndex)

                        //MOVIE:
                        val movie = Movie()

                        // In org.json, isNull is true both for JSON null and for an index past the
                        // end of the array. Short item arrays are therefore accepted, and their
                        // missing trailing fields keep their defaults. Movies skip indexes 13, 15
                        // to 18 and 22.
                        if(vodGroupItemArray.isNull(0).not())
                            movie.title = vodGroupItemArray.getString(0)
                        if(vodGroupItemArray.isNull(1).not())
                            movie.originalTitle = vodGroupItemArray.getString(1)
                        if(vodGroupItemArray.isNull(2).not())
                            movie.playUrl = vodGroupItemArray.getString(2)
                        if(vodGroupItemArray.isNull(3).not())
                            movie.movieId = vodGroupItemArray.getInt(3)
                        if(vodGroupItemArray.isNull(4).not())
                            movie.description = vodGroupItemArray.getString(4)
                        if(vodGroupItemArray.isNull(5).not())
                            movie.director = vodGroupItemArray.getString(5)
                        if(vodGroupItemArray.isNull(6).not())
                            movie.castMembers = vodGroupItemArray.getString(6)
                        if(vodGroupItemArray.isNull(7).not())
                            movie.year = vodGroupItemArray.getInt(7)
                        if(vodGroupItemArray.isNull(8).not())
                            movie.length = vodGroupItemArray.getInt(8)
                        if(vodGroupItemArray.isNull(9).not())
                            movie.rating = vodGroupItemArray.getString(9)
                        if(vodGroupItemArray.isNull(10).not())
                            movie.trailerUrl = vodGroupItemArray.getString(10)
                        if(vodGroupItemArray.isNull(11).not())
                            movie.posterUrl = vodGroupItemArray.getString(11)
                        if(vodGroupItemArray.isNull(12).not())
                            movie.smallPosterUrl = vodGroupItemArray.getString(12)
                        if(vodGroupItemArray.isNull(14).not())
                            // For movie items, index 14 is the content type. In show groups the
                            // same index is the item-kind code.
                            movie.vodContentType = VodContentType.valueOf(vodGroupItemArray.getInt(14))

                        if(vodGroupItemArray.isNull(19).not())
                            movie.ageRating = vodGroupItemArray.getInt(19)
                        if(vodGroupItemArray.isNull(20).not())
                            movie.vodHomeGroup = VodHomeGroup.getHomeGroupBy(vodGroupItemArray.getString(20))
                        // A missing or zero position becomes Int.MAX_VALUE. For example, 3 stays
                        // 3, while 0 or null becomes 2147483647, so an ascending sort on this
                        // field places unpositioned items after positioned ones. getInt(21) is
                        // called twice for the same value.
                        movie.homePosition = if(vodGroupItemArray.isNull(21).not() && vodGroupItemArray.getInt(21) != 0) vodGroupItemArray.getInt(21) else Int.MAX_VALUE
                        movie.vodGroupCategory = mVodGroupCategory

                        if(vodGroupItemArray.isNull(23).not())
                            movie.logoUrl = vodGroupItemArray.getString(23)

                        movieList2.add(movie)
                    }

                    // Movies from all movie groups build up in one list, in group order and then
                    // item order.
                    movieList.addAll(movieList2)

                }
                REALITY,
                SITCOM,
                TV_DRAMA,
                YU_SHOWS,
                YU_SITCOMS,
                DOMESTIC_SHOWS,
                FOREIGN_SHOWS,
                REGIONAL_SHOWS -> {
                    // Only show objects receive this category. Seasons and episodes built in this
                    // branch carry no category.
                    val mVodGroupCategory = vodGroup.vodGroupCategory

                    // The empty default means a show group with no items still adds one triple, so
                    // there is always one triple per show group.
                    var triple = Triple(emptyList<TvShow>(), emptyList<TvShowSeason>(), emptyList<TvShowEpisode>())

                    // The length check also covers an empty items array, which leaves the empty
                    // default in place.
                    if (vodItemsArray != null && vodItemsArray.length() >= 1) {

                        val tvShowSeasonList = arrayListOf<TvShowSeason>()
                        val tvShowEpisodeList = arrayListOf<TvShowEpisode>()

                        val tvShowList2 = arrayListOf<TvShow>()
                        val vodGroupItemsArrayLength = vodItemsArray.length()
                        for (itemIndex in 0 until vodGroupItemsArrayLength) {

                            val vodGroupItemArray = vodItemsArray.getJSONArray(itemIndex)

                            //TV SHOW: item kind at index 14 (1 = show, 2 = season, 3 = episode)
                            val vodType = vodGroupItemArray.getInt(14)
                            // Kind 1 is a show, 2 a season and 3 an episode. Index 14 is read with
                            // getInt and no null check, so a null or missing kind throws. Any
                            // other number is silently skipped.
                            when (vodType) {
                                1 -> {
                                    // Shows read index 3 as their own id. Seasons also read their
                                    // own id from index 3, and their parent show id from index 13.
                                    val tvShow = TvShow()

                                    if(vodGroupItemArray.isNull(0).not())
                                        tvShow.title = vodGroupItemArray.getString(0)
                                    if(vodGroupItemArray.isNull(1).not())
                                        tvShow.originalTitle = vodGroupItemArray.getString(1)
                                    if(vodGroupItemArray.isNull(2).not())
                                        tvShow.streamUrl = vodGroupItemArray.getString(2)
                                    if(vodGroupItemArray.isNull(3).not())
                                        tvShow.showId = vodGroupItemArray.getInt(3)
                                    if(vodGroupItemArray.isNull(4).not())
                                        tvShow.description = vodGroupItemArray.getString(4)
                                    if(vodGroupItemArray.isNull(5).not())
                                        tvShow.director = vodGroupItemArray.getString(5)
                                    if(vodGroupItemArray.isNull(6).not())
                                        tvShow.castMembers = vodGroupItemArray.getString(6)
                                    if(vodGroupItemArray.isNull(7).not())
                                        tvShow.year = vodGroupItemArray.getInt(7)
                                    if(vodGroupItemArray.isNull(9).not())
                                        tvShow.rating = vodGroupItemArray.getString(9)
                                    if(vodGroupItemArray.isNull(10).not())
                                        tvShow.trailerUrl = vodGroupItemArray.getString(10)
                                    if(vodGroupItemArray.isNull(11).not())
                                        tvShow.posterUrl = vodGroupItemArray.getString(11)
                                    if(vodGroupItemArray.isNull(12).not())
                                        tvShow.smallPosterUrl = vodGroupItemArray.getString(12)
                                    // Set unconditionally, unlike the positional fields around it.
                                    tvShow.vodGroupCategory = mVodGroupCategory
                                    if(vodGroupItemArray.isNull(15).not())
                                        // Seasons and episodes are counted by the fields at
                                        // indexes 15 and 16. Shows do not read a length from index
                                        // 8.
                                        tvShow.seasonsCount = vodGroupItemArray.getInt(15)
                                    if(vodGroupItemArray.isNull(16).not())
                                        tvShow.episodesCount = vodGroupItemArray.getInt(16)

                                    if(vodGroupItemArray.isNull(19).not())
                                        tvShow.ageRating = vodGroupItemArray.getInt(19)

                                    if(vodGroupItemArray.isNull(20).not())
                                        tvShow.vodHomeGroup = VodHomeGroup.getHomeGroupBy(vodGroupItemArray.getString(20))

                                    // The same rule as for movies applies: a null or zero position
                                    // becomes Int.MAX_VALUE.
                                    tvShow.homePosition = if(vodGroupItemArray.isNull(21).not() && vodGroupItemArray.getInt(21) != 0) vodGroupItemArray.getInt(21) else Int.MAX_VALUE

                                    if(vodGroupItemArray.isNull(23).not())
                                        tvShow.logoUrl = vodGroupItemArray.getString(23)

                                    tvShowList2.add(tvShow)
                                }

                                3 -> {
                                    // An episode links to its season through the seasonId at index
                                    // 13. Its season and episode numbers are at 17 and 18, which
                                    // matches the season number a season reads from 17.
                                    val episode = TvShowEpisode()
                                    if(vodGroupItemArray.isNull(0).not())
                                        episode.title = vodGroupItemArray.getString(0)
                                    if(vodGroupItemArray.isNull(1).not())
                                        episode.originalTitle = vodGroupItemArray.getString(1)
                                    if(vodGroupItemArray.isNull(2).not())
                                        episode.streamUrl = vodGroupItemArray.getString(2)
                                    if(vodGroupItemArray.isNull(3).not())
                                        episode.episodeId = vodGroupItemArray.getInt(3)
                                    if(vodGroupItemArray.isNull(4).not())
                                        episode.description = vodGroupItemArray.getString(4)
                                    if(vodGroupItemArray.isNull(5).not())
                                        episode.director = vodGroupItemArray.getString(5)
                                    if(vodGroupItemArray.isNull(6).not())
                                        episode.castMembers = vodGroupItemArray.getString(6)
                                    if(vodGroupItemArray.isNull(7).not())
                                        episode.year = vodGroupItemArray.getInt(7)
                                    if(vodGroupItemArray.isNull(8).not())
                                        episode.length = vodGroupItemArray.getInt(8)
                                    if(vodGroupItemArray.isNull(9).not())
                                        episode.rating = vodGroupItemArray.getString(9)
                                    if(vodGroupItemArray.isNull(10).not())
                                        episode.trailerUrl = vodGroupItemArray.getString(10)
                                    if(vodGroupItemArray.isNull(11).not())
                                        episode.posterUrl = vodGroupItemArray.getString(11)
                                    if(vodGroupItemArray.isNull(12).not())
                                        episode.smallPosterUrl = vodGroupItemArray.getString(12)
                                    if(vodGroupItemArray.isNull(13).not())
                                        episode.seasonId = vodGroupItemArray.getInt(13)
                                    if(vodGroupItemArray.isNull(17).not())
                                        episode.seasonNumber = vodGroupItemArray.getInt(17)
                                    if(vodGroupItemArray.isNull(18).not())
                                        episode.episodeNumber = vodGroupItemArray.getInt(18)
                                    if(vodGroupItemArray.isNull(19).not())
                                        // Unlike movies and shows, which read index 19 with
                                        // getInt, episodes read their age rating with getString.
                                        episode.ageRating = vodGroupItemArray.getString(19)
                                    tvShowEpisodeList.add(episode)
                                }

                                2 -> {
                                    // A season reads only five fields: its own id at 3, the
                                    // trailer at 10, the parent show id at 13, the episode count
                                    // at 16 and the season number at 17. Title and poster fields
                                    // are not read.
                                    val season = TvShowSeason()

                                    if(vodGroupItemArray.isNull(3).not())
                                        season.seasonId = vodGroupItemArray.getInt(3)
                                    if(vodGroupItemArray.isNull(10).not())
                                        season.trailerLink = vodGroupItemArray.getString(10)
                                    if(vodGroupItemArray.isNull(13).not())
                                        season.showId = vodGroupItemArray.getInt(13)
                                    if(vodGroupItemArray.isNull(16).not())
                                        season.episodesCount = vodGroupItemArray.getInt(16)
                                    if(vodGroupItemArray.isNull(17).not())
                                        season.seasonNumber = vodGroupItemArray.getInt(17)
                                    tvShowSeasonList.add(season)

                                }

                            }
                        }

                        // The three lists are flat and in item order. Shows, seasons and episodes
                        // relate only through the ids read above, not through nesting.
                        triple = Triple(tvShowList2, tvShowSeasonList, tvShowEpisodeList)
                    }

                    // The triple is added once per show group, either the filled one or the empty
                    // default.
                    tvShowList.add(triple)
                }

                else -> { }
            }
            //-ITEMS
        }

        // Groups, movies and show triples are returned as separate lists. A caller that needs to
        // pair show triples with groups must match them by category, not by index.
        return Triple(vodGroupList, movieList, tvShowList)
    }

}
