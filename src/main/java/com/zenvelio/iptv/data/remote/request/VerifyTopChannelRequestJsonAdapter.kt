/*
 * Reads and writes VerifyTopChannelRequest as a JSON object with keys phone, provider, password
 * and otp, passing every value through one nullable string adapter obtained from Moshi. fromJson
 * collects values into locals while looping over the object's keys and builds the request only
 * after endObject, so absent keys stay null and the object must be closed before construction.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyTopChannelRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyTopChannelRequest>() {
  /**
   * selectName yields the position in this list, so indexes 0 to 3 in fromJson map to phone,
   * provider, password and otp in that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "provider", "password",
      "otp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  override fun toString(): String {
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("VerifyTopChannelRequest").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): VerifyTopChannelRequest {
    var phone: String? = null
    var provider: String? = null
    var password: String? = null
    var otp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index -1 means an unrecognized key, and both its name and value are skipped so that
      // reading stays aligned.
      when (reader.selectName(options)) {
        0 -> phone = nullableStringAdapter.fromJson(reader)
        1 -> provider = nullableStringAdapter.fromJson(reader)
        2 -> password = nullableStringAdapter.fromJson(reader)
        3 -> otp = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyTopChannelRequest(
        phone = phone,
        provider = provider,
        password = password,
        otp = otp
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyTopChannelRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("otp")
    nullableStringAdapter.toJson(writer, value.otp)
    writer.endObject()
  }
}
