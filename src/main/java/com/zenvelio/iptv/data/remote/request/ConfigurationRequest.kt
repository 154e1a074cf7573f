package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonClass

/**
 * JSON keys equal the property names.
 */
@JsonClass(generateAdapter = true)
data class ConfigurationRequest(
    val flavor: String,
    val version: String
)
