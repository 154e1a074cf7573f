/*
 * Declares the local channel store. It turns a downloaded ResponseBody into channel groups,
 * changes a channel's favourite state within a group, and reads and saves per-channel EPG data and
 * its sync time. Parsing and favourites are suspend calls that take adultEnabled. The EPG reads
 * and the save are plain blocking calls that report failure through DataResource with a
 * ResourceError.
 */
package com.zenvelio.iptv.data.local.channel

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.cache.EpgCacheEntry
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.remote.responses.EpgDataEntry
import java.util.Date
import okhttp3.ResponseBody

interface ChannelLocalDataSource {
    suspend fun parseAndStoreGroups(responseBody: ResponseBody, adultEnabled: Boolean): List<ChannelGroup>
    suspend fun updateFavorite(channel: Channel, channelGroup: ChannelGroup, adultEnabled: Boolean): DataResource<List<ChannelGroup>, ResourceError>
    fun getEpgFor(forCast: Boolean, channel: Channel?): DataResource<EpgDataEntry, ResourceError>
    fun getSyncedTimeFor(channelId: Int?): Date?
    fun saveEpgFor(channelEpgSyncData: ChannelEpgSyncData): DataResource<EpgCacheEntry, ResourceError>
}
