/*
 * Models an error response body whose error object holds a code, a server time and a message, each
 * optional with a null default. It also supplies Moshi conversion methods between ErrorCode and
 * its integer form.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
public data class ErrorResponse(
  @Json(name = "error")
  public val error: Error? = null,
) {
  @JsonClass(generateAdapter = true)
  public data class Error(
    @Json(name = "message_code")
    public val serverErrorCode: ErrorCode? = null,
    @Json(name = "servertime")
    public val servertime: Long? = null,
    @Json(name = "message")
    public val message: String? = null,
  )

  public class Adapter {
    // Values without a matching code fall back to the code for -1.
    @FromJson
      public fun fromJson(value: Int): ErrorCode{
        // The !! throws when no code exists for -1 either.
        return ErrorCode.valueOf(value) ?: ErrorCode.valueOf(-1)!!
    }

    @ToJson
      public fun toJson(errorCode: ErrorCode): Int {
        return errorCode.toValue()
      }
  }
}
