/*
 * Holds one service entry as Moshi reads it. Every field has a default, so any key may be missing,
 * and the two flags fall back to false.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesListResponseItem(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "billingAccountId")
    val billingAccountId: Int? = null,
    @Json(name = "packageId")
    val packageId: String? = null,
    @Json(name = "packageName")
    val packageName: String? = null,
    @Json(name = "one_time")
    var oneTimePackage: Boolean = false,
    @Json(name = "sub_active")
    var subscriptionActive: Boolean = false
)
