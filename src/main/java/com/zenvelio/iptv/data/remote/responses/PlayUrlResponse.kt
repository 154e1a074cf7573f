/*
 * Describes the play URL reply that Moshi reads from JSON. The @Json names map url_type,
 * channel_url, max and error onto the properties, and omitted keys fall back to an empty URL or
 * null.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlayUrlResponse(
    @Json(name = "url_type") val streamType: Int?,
    @Json(name = "channel_url") var streamUrl: String = "",
    @Json(name = "max") var delay: Int? = null,
    @Json(name = "error") var error: Error? = null
) : BaseResponse()
