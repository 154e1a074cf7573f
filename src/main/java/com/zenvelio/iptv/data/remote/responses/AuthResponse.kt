/*
 * Holds an authentication reply with session fields sid and sidName, optional Account details and
 * an optional error. Every field has a default, so a reply can omit any key.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "account") var account: Account? = null,
    @Json(name = "sid_name") var sidName: String? = null,
    @Json(name = "sid") var sid: String? = null,
    @Json(name = "error") var error: Error? = null
) {
    /**
     * postpaid is non-null and is false when absent, while the other account fields stay null.
     */
    @JsonClass(generateAdapter = true)
    data class Account(
        @Json(name = "server_time") var serverTime: Long? = null,
        @Json(name = "login") var login: String? = null,
        @Json(name = "partner_id") var partnerId: Int? = null,
        @Json(name = "postpaid") var postpaid: Boolean = false,
        @Json(name = "package_name") var packageName: String? = null,
        @Json(name = "package_expire") var packageExpire: Long? = null
    )
}
