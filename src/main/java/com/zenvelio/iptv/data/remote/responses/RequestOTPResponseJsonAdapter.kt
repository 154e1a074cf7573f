/*
 * Reads and writes RequestOTPResponse as a JSON object with keys success, response and error.
 * fromJson accepts keys in any order and skips unknown ones. success must be present and non-null,
 * while response and error stay null when they are absent or null. toJson writes all three keys in
 * a fixed order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RequestOTPResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestOTPResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "response",
      "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "response")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestOTPResponse").append(')') }

  override fun fromJson(reader: JsonReader): RequestOTPResponse {
    // These are boxed so that null can mean the success key was never seen, which is checked after
    // the loop.
    var success: Boolean? = null
    var response: String? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          success = this.booleanAdapter.fromJson(reader)
          // An explicit JSON null for success fails here, which is a separate error from the
          // missing-key error raised after the loop.
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
        1 -> response = this.nullableStringAdapter.fromJson(reader)
        2 -> error = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestOTPResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        response = response,
        error = error)
  }

  /**
   * Rejects a null value; callers wrap this adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: RequestOTPResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    this.booleanAdapter.toJson(writer, value_.success)
    writer.name("response")
    this.nullableStringAdapter.toJson(writer, value_.response)
    writer.name("error")
    this.nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
