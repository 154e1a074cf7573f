package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.remote.responses.EpgDataEntry
import com.zenvelio.iptv.data.remote.responses.PlayChannelSuccess
import org.joda.time.DateTime

interface ChannelRepository {
    suspend fun getChannelGroupsBy(overLimit: Boolean, limit: Int, favorites: Int?): DataResource<List<ChannelGroup>, ResourceError>

    /**
     * A null startTime asks for the live stream; a past one asks for that many minutes back.
     */
    suspend fun getPlayUrlWith(forCast: Boolean, channelId: Int, startTime: DateTime?): DataResource<PlayChannelSuccess, ResourceError>

    suspend fun loadEPG(forCast: Boolean, channel: Channel?, fullContent: Boolean): DataResource<EpgDataEntry, ResourceError>

    /**
     * Toggles the channel's favourite flag and returns the whole updated group list.
     */
    suspend fun updateChannel(channel: Channel, group: ChannelGroup, overLimit: Boolean): DataResource<List<ChannelGroup>, ResourceError>
}
