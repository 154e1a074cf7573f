/*
 * Moshi-serializable body carrying nullable phone, provider, password and one-time code strings.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyTopChannelRequest(
    val phone: String?,
    val provider: String?,
    val password: String?,
    val otp: String?
)
