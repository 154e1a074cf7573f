/*
 * Moshi adapter that converts ConfigurationRequest to and from a JSON object with the string keys
 * flavor and version. Reading accepts the keys in any order, skips unknown keys, and throws when
 * either key is null or absent. Writing emits both keys in a fixed order.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigurationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigurationRequest>() {
  /**
   * selectName returns 0 for flavor, 1 for version, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flavor", "version")

  /**
   * One String adapter is shared by both fields.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "flavor",
    )

  override fun fromJson(reader: JsonReader): ConfigurationRequest {
    var flavor: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key just overwrites the earlier
        // value.
        0 -> flavor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flavor", "flavor", reader)
        1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        -1 -> {
          // Drops an unknown key together with its whole value, so
          // {"flavor":"tv","extra":[1],"version":"2"} still reads.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws here, after the
    // whole object has been consumed.
    return ConfigurationRequest(
      flavor = flavor ?: throw Util.missingProperty("flavor", "flavor", reader),
      version = version ?: throw Util.missingProperty("version", "version", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigurationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flavor")
    stringAdapter.toJson(writer, value.flavor)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ConfigurationRequest").append(')')
  }
}
