/*
 * Describes a VOD playback answer: a required URL type and stream URL, plus an optional subtitle
 * map and error, both mutable after parsing.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VodPlayUrlResponse(
    @Json(name = "url_type")
    val type: Int,
    @Json(name = "stream_url")
    val url: String,
    @Json(name = "subtitles")
    var subtitlesList: Map<String, String>? = null,
    @Json(name = "error")
    var error: Error? = null
) : BaseResponse()
