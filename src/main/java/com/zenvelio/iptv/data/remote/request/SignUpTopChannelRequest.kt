/*
 * Request body with nullable phone and provider strings.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpTopChannelRequest(
    val phone: String?,
    val provider: String?
)
