package com.ralmevia.main_menu.tv

import com.zenvelio.iptv.data.local.DataResource

/**
 * Forwards every play DataResource to the fragment; it holds no state of its own.
 */
class PlayResponseRef(private val fragment: TvChannelsFragment) : (DataResource) -> Unit by {
    fragment.handlePlayResponse(it)
}
