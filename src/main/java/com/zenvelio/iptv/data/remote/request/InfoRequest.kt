package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the account info request. Only deviceType has a default.
 */
@JsonClass(generateAdapter = true)
data class InfoRequest(
    @Json(name = "sid")
    val sid: String,
    @Json(name = "sid_name")
    val sidName: String,
    @Json(name = "type")
    val deviceType: String = "mobile",
    @Json(name = "provider")
    val provider: String
)
