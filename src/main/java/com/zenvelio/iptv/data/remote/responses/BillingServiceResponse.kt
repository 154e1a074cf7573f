/*
 * Carries a billing reply's success flag and message_code, each left null unless the JSON supplies
 * it.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingServiceResponse(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "message_code") val messageCode: Int? = null
)
