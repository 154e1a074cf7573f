/*
 * Turns TvChannelsFragment into a plain callback that passes each TimelineAction to
 * handleTimeRelatedActions.
 */
package com.ralmevia.main_menu.tv

import com.ralmevia.main_menu.tv.util.TimelineAction

class TimeActionsRef(private val fragment: TvChannelsFragment) : (TimelineAction) -> Unit by {
        fragment.handleTimeRelatedActions(it)
    }
