/*
 * Holds a mobile payment's name and id, both optional and null when absent from JSON.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobilePayment(
    @Json(name = "name")
        val name: String? = null,
    @Json(name = "id")
        val id: Int? = null
)
