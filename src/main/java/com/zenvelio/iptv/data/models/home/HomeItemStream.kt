/*
 * Scheduled home item; start and stop stay null until set, numeric fields default -1.
 */
package com.zenvelio.iptv.data.models.home

import java.util.Date

class HomeItemStream : HomeItemBase() {
    var start: Date? = null
    var stop: Date? = null
    var order: Int = -1
    var channelId: Int = -1
    var contentId: Long = -1
    var type: HomeType = HomeType.MOVIE
}
