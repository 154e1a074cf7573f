/*
 * Converts SignUpTopChannelRequest to and from a JSON object with phone and provider keys, both
 * nullable and without defaults. fromJson never fails because a key is missing or null: such
 * properties are left null, and the constructor is called directly.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpTopChannelRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignUpTopChannelRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "provider")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "phone",
    )

  override fun fromJson(reader: JsonReader): SignUpTopChannelRequest {
    var phone: String? = null
    var provider: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate of a key overwrites the earlier value.
        0 -> phone = nullableStringAdapter.fromJson(reader)
        1 -> provider = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SignUpTopChannelRequest(
      phone = phone,
      provider = provider,
    )
  }

  override fun toJson(writer: JsonWriter, value: SignUpTopChannelRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null property is written as an explicit null or left out depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 for the prefix, 23 for SignUpTopChannelRequest and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("SignUpTopChannelRequest").append(')')
  }
}
