package com.ralmevia.main_menu.tv

import com.zenvelio.iptv.data.local.DataResource

/**
 * Forwards every EPG DataResource to the fragment; it holds no state of its own.
 */
class EpgResponseRef(private val fragment: TvChannelsFragment) : (DataResource) -> Unit by {
        fragment.handleEpgResponse(it)
}
