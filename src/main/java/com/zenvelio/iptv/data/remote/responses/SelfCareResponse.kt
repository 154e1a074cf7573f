/*
 * Carries the selfcare_portal_url value from JSON; the property has a default, so construction
 * needs no argument.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfCareResponse(
    @Json(name = "selfcare_portal_url")
    var selfCareUrl: String = ""
)
