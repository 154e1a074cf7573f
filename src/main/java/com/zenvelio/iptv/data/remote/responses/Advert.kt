/*
 * Holds one advert read from JSON by Moshi. Every field is non-null, so decoding fails on a
 * missing key or an explicit null.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Advert(
    @Json(name = "id") val id: Int,
    @Json(name = "mimage") val mimage: String,
    @Json(name = "position") val position: Int,
    @Json(name = "url") val url: String,
    @Json(name = "action_type") val action: AdvertAction
)
