/*
 * Converts SignUpRequest to and from a JSON object with the required keys MSISDN and platform,
 * both plain strings. Neither property has a default, so fromJson builds the object directly, with
 * no mask and no reflected constructor. toJson always writes both keys.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignUpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("MSISDN", "platform")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "MSISDN",
    )

  override fun fromJson(reader: JsonReader): SignUpRequest {
    var msisdn: String? = null
    var platform: String? = null
    reader.beginObject()
    // A JSON null for either key throws unexpectedNull at once. A key that never appears is
    // reported through missingProperty once the object has ended.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "MSISDN",
          "MSISDN",
          reader,
        )
        1 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "platform",
          "platform",
          reader,
        )
        -1 -> {
          // Any other key is skipped together with its value; matching is exact, so a key that
          // differs only in letter case is treated as unknown.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SignUpRequest(
      MSISDN = msisdn ?: throw Util.missingProperty("MSISDN", "MSISDN", reader),
      platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MSISDN")
    stringAdapter.toJson(writer, value.MSISDN)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }

  /**
   * 35 is the exact length: 21 for the prefix, 13 for SignUpRequest and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SignUpRequest").append(')')
  }
}
