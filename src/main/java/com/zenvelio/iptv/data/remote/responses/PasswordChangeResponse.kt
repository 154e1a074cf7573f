/*
 * Holds the result of a password change: a success flag that defaults to false, plus optional
 * response and error text.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordChangeResponse(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "response")
    val response: String?,
    @Json(name = "error")
    val error: String?
)
