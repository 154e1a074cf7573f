package com.ralmevia.main_menu.tv

import com.zenvelio.iptv.data.local.DataResource

/**
 * Forwards every groups DataResource to the fragment; it holds no state of its own.
 */
class GroupsResponseRef(private val fragment: TvChannelsFragment) : (DataResource) -> Unit by {
    fragment.handleGroupsResponse(it)
}
