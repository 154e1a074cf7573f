/*
 * Converts VerifyRequest to and from a JSON object with keys MSISDN, code and platform, all read
 * and written through one shared nullable string adapter from Moshi. Reading walks the object key
 * by key and fills local variables, so a missing key leaves its field null.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyRequest>() {
  /**
   * Key order matters: selectName returns the index into this list, and fromJson maps indexes 0, 1
   * and 2 to the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("MSISDN", "code", "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "MSISDN")

  override fun toString(): String {
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("VerifyRequest").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): VerifyRequest {
    var msisdn: String? = null
    var code: String? = null
    var platform: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> msisdn = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> platform = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyRequest(
        MSISDN = msisdn,
        code = code,
        platform = platform
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyRequest?) {
    // A null request is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MSISDN")
    nullableStringAdapter.toJson(writer, value.MSISDN)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }
}
