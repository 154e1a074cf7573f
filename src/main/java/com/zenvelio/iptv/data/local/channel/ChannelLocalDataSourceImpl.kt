/*
 * Stores channel groups, channels, favorites and EPG data through the DAOs of ChannelsDatabase,
 * and rebuilds the group lists handed back to callers. A network response or a favorite toggle is
 * written to the DAOs first. Every group result is then reloaded through loadChannelGroups, which
 * appends a synthetic favorites group. EPG data is kept as a sync row with its programmes, read
 * back joined, and wrapped in an EpgCacheEntry.
 */
package com.zenvelio.iptv.data.local.channel

import com.zenvelio.iptv.data.Prefs
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.cache.EpgCacheEntry
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.models.channel.FavoriteChannel
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.data.remote.RestClientUtil
import com.zenvelio.iptv.data.remote.responses.EpgDataEntry
import com.zenvelio.iptv.shared.utils.getApiLocale
import java.util.Date
import okhttp3.ResponseBody
import org.json.JSONArray

class ChannelLocalDataSourceImpl(
    channelsDatabase: ChannelsDatabase,
    private val prefs: Prefs
) : ChannelLocalDataSource {

    private val channelDao = channelsDatabase.getChannelDao()
    private val channelGroupsDao = channelsDatabase.getChannelGroupsDao()
    //channel favorites
    private val channelFavoritesDao = channelsDatabase.getFavoriteChannelDao()

    //epgs
    private val epgProgrammeDao = channelsDatabase.getChannelEpgProgrammeDao()
    private val epgSyncDataDao = channelsDatabase.getChannelEpgSyncDataDao()

    override suspend fun parseAndStoreGroups(
        responseBody: ResponseBody,
        adultEnabled: Boolean
    ): List<ChannelGroup> {

        // Any failure while reading or parsing the body gives null. The stored groups are then
        // left untouched, and the previously saved groups are returned.
        val tvGroups = try {
            RestClientUtil.parseChannels(
                prefs.locale.getApiLocale(),
                JSONArray(responseBody.string())
            )
        } catch (e: Exception) {
            null
        }

        if (!tvGroups.isNullOrEmpty()) {

            val storeGroups = ArrayList<ChannelGroup>()
            if (tvGroups.isNotEmpty()) {
                // Groups and channels are wiped before inserting, so the stored set matches the
                // latest response. Favorites sit in their own table and are not cleared here, so
                // they survive a refresh.
                channelGroupsDao.deleteAllGroups()
                channelDao.deleteAllChannels()

                tvGroups.forEach { group ->
                    channelDao.insert(group.channels)
                    storeGroups.add(group)
                }
                channelGroupsDao.insert(storeGroups)
            }
        }

        return loadChannelGroups(adultEnabled)
    }

    override suspend fun updateFavorite(
        channel: Channel,
        channelGroup: ChannelGroup,
        adultEnabled: Boolean
    ): DataResource<List<ChannelGroup>, ResourceError> {

        //we need to find original channel and update it's favorite status
        val foundChannel = channelDao.findBy(channel.id, channel.groupId)

        // The stored copy is toggled, not the passed channel. When no stored channel matches,
        // foundChannel is null and the favorite row for that pair is deleted rather than inserted.
        foundChannel?.let {
            it.favorite = !it.favorite
            channelDao.update(it)
        }
        //add to favorites
        val favoriteChannel = FavoriteChannel(channel.id, channel.groupId)
        //store or remove the favorite according to the new status
        if (foundChannel?.favorite == true) {
            channelFavoritesDao.insert(favoriteChannel)
        } else {
            channelFavoritesDao.delete(favoriteChannel)
        }

        return DataResource.Success(loadChannelGroups(adultEnabled))
    }

    override fun getEpgFor(
        forCast: Boolean,
        channel: Channel?
    ): DataResource<EpgDataEntry, ResourceError> {

        val channelId = channel?.id
        // A null channel passes a null id to the DAO, and only the first sync row found is used.
        val epgData = epgSyncDataDao.getChannelEpgSyncWithProgrammes(channelId)?.firstOrNull()

        return when {
            epgData?.data != null -> {
                // The joined programme rows are copied onto data.programme, so the EpgCacheEntry
                // is built from what is stored and forCast is only passed through.
                epgData.data!!.programme = epgData.playlists
                DataResource.Success(
                    EpgDataEntry(
                        forCast,
                        EpgCacheEntry(epgData.data!!.programme)
                    )
                )
            }
            else -> {
                DataResource.Error(ResourceError("no epg data"))
            }
        }
    }

    override fun getSyncedTimeFor(channelId: Int?): Date? {

        // Returns null when the channel has no sync row.
        return epgSyncDataDao.getSyncFor(channelId)
            ?.firstOrNull()?.synced
    }

    override fun saveEpgFor(channelEpgSyncData: ChannelEpgSyncData): DataResource<EpgCacheEntry, ResourceError> {

        // The sync row is written before its programmes. Both are then read back joined, so the
        // returned entry reflects the stored state rather than the argument.
        epgSyncDataDao.insert(channelEpgSyncData)
        epgProgrammeDao.insert(channelEpgSyncData.programme)
        val epgData = epgSyncDataDao.getChannelEpgSyncWithProgrammes(channelEpgSyncData.channelId)

        return when (val epgSyncData = epgData?.firstOrNull()) {

            null -> {
                DataResource.Error(ResourceError("no epg data"))
            }

            else -> {
                if (epgSyncData.data != null) {
                    epgSyncData.data!!.programme = epgSyncData.playlists
                    DataResource.Success(EpgCacheEntry(epgSyncData.data!!.programme))
                } else {
                    DataResource.Error(ResourceError("no epg data"))
                }
            }
        }
    }

    private fun loadChannelGroups(adultEnabled: Boolean): List<ChannelGroup> {
        val groups: MutableList<ChannelGroup> =
            (if (adultEnabled) {
                // With adult disabled, the DAO query leaves out adult groups, and a null result
                // becomes an empty list.
                channelGroupsDao.allGroups
            } else {
                channelGroupsDao.allButAdult
            }) ?: ArrayList()

        val favoritesGroup = ChannelGroup(
            FAVORITES_GROUP_ID,
            VodGroupCategory.FAVORITES.toReceivedString() ?: "",
            VodGroupContentType.FAVORITES
        )

        //first we process favorites
        val favoritesIds = channelFavoritesDao.allFavorites ?: ArrayList()
        //ugly iteration for channels
        val allChannels = channelDao.allChannels

        // Every stored channel is checked against every favorite pair of channel id and group id.
        // Matches are marked favorite and written back. A match is listed only if adult is enabled
        // or its group was loaded, so favorites from hidden adult groups stay out of the favorites
        // group.
        if (allChannels != null) {
            for (channel in allChannels) {
                val found = favoritesIds.firstOrNull {
                    it.channelId == channel.id && it.groupId == channel.groupId
                }
                if (found != null) {
                    channel.favorite = true
                    if (adultEnabled || groups.any { it.id == channel.groupId }) {
                        favoritesGroup.channels.add(channel)
                    }
                    //update existing channel status
                    channelDao.insert(channel)
                }
            }
        }

        //then we add this fake new group
        groups.add(favoritesGroup)

        //add all channels to all groups
        groups.forEach {
            // The favorites group is skipped here so it keeps the channels collected above; every
            // other group is refilled from the DAO, empty when it returns null.
            if (it.id != FAVORITES_GROUP_ID) {
                val channels: List<Channel> = channelDao.findChannelsForGroup(it.id) ?: ArrayList()
                it.channels = channels.toMutableList()
            }
        }
        return groups
    }

    companion object {
        /**
         * Marks the synthetic favorites group so loadChannelGroups can tell it apart from stored
         * groups when refilling channels.
         */
        const val FAVORITES_GROUP_ID: Int = Int.MAX_VALUE
    }
}
