/*
 * Turns TvChannelsFragment into a plain callback that hands each channel-group list result to
 * handleGroupsResponse.
 */
package com.ralmevia.main_menu.tv

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.channel.ChannelGroup

class GroupsResponseRef(private val fragment: TvChannelsFragment) : (DataResource<List<ChannelGroup>, ResourceError>) -> Unit by {
    fragment.handleGroupsResponse(it)
}
