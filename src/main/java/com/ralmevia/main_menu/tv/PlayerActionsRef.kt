/*
 * Turns TvChannelsFragment into a plain callback that passes each ChannelPlayerAction to
 * handlePlayerActions.
 */
package com.ralmevia.main_menu.tv

import com.ralmevia.main_menu.tv.util.ChannelPlayerAction

class PlayerActionsRef(private val fragment: TvChannelsFragment) : (ChannelPlayerAction) -> Unit by{
        fragment.handlePlayerActions(it)
}
