/*
 * Holds the reply to an OTP request: a required success flag plus optional response and error
 * text.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestOTPResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "response")
    val response: String?,
    @Json(name = "error")
    val error: String?
)
