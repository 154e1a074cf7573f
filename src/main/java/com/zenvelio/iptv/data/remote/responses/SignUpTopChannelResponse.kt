/*
 * Models a sign-up reply where success defaults to false and message_code is a required
 * SignUpCode.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpTopChannelResponse (
    @Json(name = "success")
    val success: Boolean? = false,

    @Json(name = "message_code")
    val message: SignUpCode
)
