/*
 * Adds a servertime field, JSON key servertime, initialised to -1.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json

open class BaseResponse : ServerBase() {
    @Json(name = "servertime")
    val servertime: Int = -1
}
