/*
 * Timeline requests: play from a given time, or play a stream URL on the current stream.
 */
package com.ralmevia.main_menu.tv.util

import org.joda.time.DateTime

sealed class TimelineAction {
    data class PlayFrom(val skipTime: DateTime?) : TimelineAction()
    data class PlayProgrammeOnCurrentStream(val streamUrl: String?) : TimelineAction()
}
