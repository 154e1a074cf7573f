package com.ralmevia.main_menu.tv

import com.zenvelio.iptv.data.local.DataResource

/**
 * Forwards every favorite DataResource to the fragment; it holds no state of its own.
 */
class FavoriteResponseRef(private val fragment: TvChannelsFragment) : (DataResource) -> Unit by {
    fragment.handleFavoriteResponse(it)
}
