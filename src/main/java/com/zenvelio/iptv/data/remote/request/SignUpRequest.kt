/*
 * Request body with a required MSISDN string and a required platform string.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest(
    val MSISDN: String,
    val platform: String
)
