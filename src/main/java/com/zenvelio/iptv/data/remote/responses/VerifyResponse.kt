/*
 * Carries the username and newuser from a JSON reply; neither field has a default.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyResponse(
    val username: String,
    val newuser: Int
)
