/*
 * A response that extends BaseResponse and maps the JSON "rows" array to a non-null List of Row.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobAdvertsResponse(

    @Json(name = "rows")
    val rows: List<Row>
): BaseResponse()
