/*
 * Carries an ExoPlayer MediaSource together with its URL, an optional live delay, a cast flag and
 * a mutable error.
 */
package com.zenvelio.iptv.data.remote.responses

import com.google.android.exoplayer2.source.MediaSource

data class PlaySuccess(
    val forCast: Boolean = false,
    val currentUrl: String,
    val liveDelay: Int?,
    val mediaSource: MediaSource,
    var error: Error? = null
)
