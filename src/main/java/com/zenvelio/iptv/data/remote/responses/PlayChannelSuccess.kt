/*
 * Bundles a PlayUrlResponse with a channel id, a cast flag, a seconds count and a mutable error.
 */
package com.zenvelio.iptv.data.remote.responses

data class PlayChannelSuccess(
    val forCast: Boolean = false,
    val playUrlResponse: PlayUrlResponse,
    val secondsToRequest: Int = 0,
    val channelId: Int = -1,
    var error: Error? = null
)
