/*
 * Converts ConfigParameters to and from a JSON object whose only recognized key is "items".
 * Reading walks the object's names, hands the list to a Config list adapter taken from the Moshi
 * instance and skips any other key; writing emits that single key.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [com.squareup.moshi.JsonAdapter] for [ConfigParameters].
 */
class ConfigParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigParameters>() {
  /**
   * selectName returns 0 for "items" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items")


  @Suppress("DEPRECATION")
  private val listOfConfigAdapter: JsonAdapter<List<Config>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Config::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): ConfigParameters {
    var items: List<Config>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for items fails at once, and a later duplicate "items" key
        // overwrites an earlier one.
        0 -> items = listOfConfigAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, items is still null here and construction fails with a
    // missing-property error.
    return ConfigParameters(
        items =
            items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigParameters?) {
    if (value_ == null) {
      // Only a non-null value is accepted; a null value needs the adapter wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfConfigAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append(ConfigParameters::class.java.simpleName).append(')')
    }
}
