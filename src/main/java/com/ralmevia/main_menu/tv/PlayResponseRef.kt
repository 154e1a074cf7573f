/*
 * Turns TvChannelsFragment into a plain callback that hands each play-channel result, success or
 * ResourceError, to handlePlayResponse.
 */
package com.ralmevia.main_menu.tv

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.PlayChannelSuccess

class PlayResponseRef(private val fragment: TvChannelsFragment) : (DataResource<PlayChannelSuccess, ResourceError>) -> Unit by {
    fragment.handlePlayResponse(it)
}
