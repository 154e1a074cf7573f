/*
 * Models a sign-up reply with two optional nested objects, message and msg. Both share the same
 * pair of optional string keys, sr and en, and any missing key or object becomes null.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "message")
    val message: Message? = null,
    @Json(name = "msg")
    val msg: Msg? = null
) {
    @JsonClass(generateAdapter = true)
    data class Message(
        @Json(name = "sr")
        val sr: String? = null,
        @Json(name = "en")
        val en: String? = null
    )
    @JsonClass(generateAdapter = true)
    data class Msg(
        @Json(name = "sr")
        val sr: String? = null,
        @Json(name = "en")
        val en: String? = null
    )
}
