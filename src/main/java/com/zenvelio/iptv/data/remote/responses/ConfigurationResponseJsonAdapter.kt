/*
 * Reads and writes ConfigurationResponse as a JSON object with keys platform, version and config.
 * fromJson collects the three values, records in mask0 whether version appeared, then picks a
 * constructor: the ordinary one when version was read, otherwise the Kotlin defaults constructor
 * found by reflection and cached in constructorRef. platform and version share one nullable string
 * adapter; config goes to the ConfigParameters adapter.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [com.squareup.moshi.JsonAdapter] for [ConfigurationResponse].
 */
class ConfigurationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigurationResponse>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "version", "config")


  @Suppress("DEPRECATION")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "platform")


  @Suppress("DEPRECATION")
  private val configParametersAdapter: JsonAdapter<ConfigParameters> =
      moshi.adapter(ConfigParameters::class.java, emptySet(), "config")

  /**
   * Looked up on the first read that lacks version and reused afterwards; Volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigurationResponse>? = null

  override fun fromJson(reader: JsonReader): ConfigurationResponse {
    var platform: String? = null
    var version: String? = null
    var config: ConfigParameters? = null
    // All bits set means no defaulted parameter has been supplied yet; bit 1 stands for version,
    // the only parameter with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          platform = nullableStringAdapter.fromJson(reader)

        }

        1 -> {
          version = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 marks version as supplied even when its JSON value is null: -1 and
          // 0xfffffffd gives 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          config = configParametersAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("config", "config", reader)

        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"version":"2","config":{...}} leaves mask0 at 0xfffffffd, so this branch runs;
    // without version mask0 stays -1 and the else branch lets the constructor apply version's
    // default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConfigurationResponse(
        platform = platform,
        version = version,
        config = config ?: throw Util.missingProperty("config", "config", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConfigurationResponse> =
          this.constructorRef ?:
          ConfigurationResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ConfigParameters::class.java, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the defaults constructor which parameters to fill from their
      // defaults, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          platform,
          version,
          config ?: throw Util.missingProperty("config", "config", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigurationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("config")
    configParametersAdapter.toJson(writer, value_.config)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append(ConfigurationResponse::class.java.simpleName).append(')')
    }
}
