/*
 * Request body holding a nullable token and an optional device string.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushTokenRequest(
    val token: String?,
    val device: String? = null
)
