/*
 * Configuration reply with optional platform and version text and required config parameters.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationResponse(
    val platform: String?,
    val version: String? = null,
    val config: ConfigParameters
)
