/*
 * Billing entry with all fields optional; JSON id maps to billingAccountId, and spinnerName joins
 * type and serviceparameter.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveBillingResponseItem(
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "serviceparameter")
    val serviceparameter: String? = null,
    @Json(name = "id")
    val billingAccountId: Int? = null
) {
    /**
     * Null parts print as null, so type TV with no parameter gives TV - null.
     */
    val spinnerName: String
        get() = "%s - %s".format(type, serviceparameter)
}
