/*
 * Holds a verification reply's success flag, defaulting to false, and its required sign-up message
 * code.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyTopChannelResponse(@Json(name = "success") val success : Boolean? = false,
@Json(name = "message_code") val message : SignUpCode)
