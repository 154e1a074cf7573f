/*
 * Keeps account info and the channel groups shown to the user in memory. updateGroups rebuilds and
 * filters the group list, findChannelsForGroup reads from it, and clearCacheData resets both
 * fields.
 */
package com.zenvelio.iptv.data.local.cache

import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.data.remote.responses.AccountInfoResponse

class CachedData {

    var info: AccountInfoResponse? = null
    var tvGroups: MutableList<ChannelGroup> = ArrayList()

    init {
        ArrayList<ChannelGroup>()
    }

    fun clearCacheData() {
        tvGroups = ArrayList()
        ArrayList<ChannelGroup>()
        info = null
    }

    /**
     * Scans every group and keeps the channels of the last group whose id matches, so with
     * duplicate ids the later group wins; an unknown id yields an empty list.
     */
    fun findChannelsForGroup(groupId: Int): List<Channel> {
        var channels: List<Channel> = ArrayList()
        tvGroups.forEach {
            if (groupId == it.id) {
                channels = it.channels
            }
        }

        return channels
    }

    fun updateGroups(
        tvChannelGroups: List<ChannelGroup>,
        adultDisabled: Boolean
    ): List<ChannelGroup> {

        // The list is cleared in place and this same object is returned, so a caller holding an
        // earlier result sees it rebuilt.
        this.tvGroups.clear()

        // The favorites group is kept even when empty; any other group is kept only if it has
        // channels.
        tvChannelGroups.forEach { group ->

            if (group.typeVodContent == VodGroupContentType.FAVORITES) {
                this.tvGroups.add(group)
            } else if (group.channels.isNotEmpty()) {
                this.tvGroups.add(group)
            }
        }

        // Only the first adult group is removed.
        val adultGroup = this.tvGroups.firstOrNull { it.typeVodContent == VodGroupContentType.ADULT }
        if (adultDisabled && adultGroup != null) {
            this.tvGroups.remove(adultGroup)
        }

        return this.tvGroups
    }
}
