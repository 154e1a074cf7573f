/*
 * Tests the repositories and the network source that the app's Koin container provides, against
 * the test backend and a Room database. get fetches each dependency from the global Koin context,
 * and success unwraps a DataResource result. The tests that read lists call logIn first, which
 * logs in through UserRepository and stores the returned session in prefs. After that, each test
 * compares parsed results with what the DAOs read back.
 */
package com.zenvelio.iptv.data

import com.ralmevia.AppTest
import com.ralmevia.prefs
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.data.remote.api.UserAPIClient
import com.zenvelio.iptv.data.remote.api.UserAgentInterceptor
import com.zenvelio.iptv.data.remote.api.UserNetworkDataSource
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.shared.utils.PassableConstants
import com.zenvelio.iptv.shared.utils.Platform
import com.zenvelio.iptv.shared.utils.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The data layer as DataModule joins it, against the stand-in backend and the real Room database. */
class DataLayerTest : AppTest() {
    /**
     * reified keeps T at run time, so Koin can resolve it by type.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Any result other than Success fails the test through the cast.
     */
    private fun <T> success(result: DataResource<T, *>): T = (result as DataResource.Success).body

    private suspend fun logIn() {
        val auth = success(get<UserRepository>().login("demo", "demo1234", 0, "smarttv"))
        prefs.setSid(auth.sid, auth.sidName)
    }

    @Test
    fun channelGroupsAreStoredAndTheAdultGroupIsLeftOutWhenAdultContentIsOff() = runBlocking(Dispatchers.IO) {
        logIn()
        val channels = get<ChannelRepository>()
        val all = success(channels.getChannelGroupsBy(true, 1, 1))
        val allowed = success(channels.getChannelGroupsBy(false, 1, 1))
        val adult = all.single { it.typeVodContent == VodGroupContentType.ADULT }
        // Subtracting the adult id keeps the order, so the allowed groups must be the same list
        // with only that group removed.
        assertEquals(all.map { it.id } - adult.id, allowed.map { it.id })
        val db = get<ChannelsDatabase>()
        // The Favourites group is not stored, and the ids are compared as sets.
        val stored = all.filter { it.typeVodContent != VodGroupContentType.FAVORITES }
        assertEquals(stored.map { it.id }.toSet(), db.getChannelGroupsDao().allGroups!!.map { it.id }.toSet())
        // The adult group's channels must be stored in the same order.
        assertEquals(adult.channels.map { it.id }, db.getChannelDao().findChannelsForGroup(adult.id)!!.map { it.id })
    }

    @Test
    fun vodGroupsMoviesShowsSeasonsAndEpisodesAreParsedAndReadBack() = runBlocking(Dispatchers.IO) {
        logIn()
        val parsed = success(get<VodRepository>().getAllVodData(prefs.localeForRequest))
        val db = get<ChannelsDatabase>()
        assertEquals(parsed.groups.map { it.vodGroupCategory }.toSet(), db.getVodGroupDao().getAllGroups()!!.map { it.vodGroupCategory }.toSet())
        assertEquals(parsed.movies.map { it.movieId }.toSet(), db.getMovieDao().getAllMovies()!!.map { it.movieId }.toSet())
        val show = db.getTvShowDao().getAllShows()!!.single()
        val seasons = db.getTvSeasonDao().getSeasonsForTvShow(show.showId)!!
        assertTrue(seasons.isNotEmpty())
        val withEpisodes = db.getTvSeasonDao().getSeasonWithEpisodes()!!
        assertEquals(seasons.map { it.seasonId }.toSet(), withEpisodes.map { it.tvShowSeason.seasonId }.toSet())
        assertTrue(withEpisodes.all { it.tvShowEpisodes.isNotEmpty() })
    }

    @Test
    fun networkResponsesForSuccessErrorStatusAndIoFailure() = runBlocking(Dispatchers.IO) {
        val network = get<UserNetworkDataSource>()
        assertTrue(network.login("demo", "demo1234", 0, "smarttv") is NetworkResponse.Success)
        // Called before any login, so the backend refuses it with 401; ApiError carries that
        // status and the parsed error body.
        val refused = network.addSupportCallAcceptance() as NetworkResponse.ApiError // no session yet
        assertEquals(401, refused.code)
        assertTrue(refused.body.error?.serverErrorCode != null)
        // Port 1 on the local host accepts no connection, so every base URL here fails at the I/O
        // level.
        val nowhere = PassableConstants(false, "http://127.0.0.1:1/", "http://127.0.0.1:1/", "http://127.0.0.1:1/",
            "http://127.0.0.1:1/", "http://127.0.0.1:1/", "1", "test", Provider.MTEL, Platform.SMARTTV)
        // Built by hand with the unreachable constants; get() supplies the middle dependency from
        // Koin.
        val unreachable = UserNetworkDataSource(UserAPIClient(UserAgentInterceptor(nowhere)), get(), nowhere)
        assertTrue(unreachable.login("demo", "demo1234", 0, "smarttv") is NetworkResponse.NetworkError)
    }
}
