package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One configuration item per app build; ConfigJsonAdapter reads it.
 */
@JsonClass(generateAdapter = true)
data class Config(
    val build: Int,
    val reg: Boolean,
    @Json(name = "update_available")
    val updateAvailable: Boolean,
    val priority: Int
)
