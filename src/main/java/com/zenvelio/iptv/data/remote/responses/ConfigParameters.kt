/*
 * Holds the list of Config items read from the configuration JSON.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfigParameters(
    val items: List<Config>
)
