/*
 * Converts InfoRequest to and from a JSON object keyed sid, sid_name, type and provider, using one
 * non-null String adapter for every value. fromJson gathers the values and clears a bit in mask0
 * when type appears. If type was seen, the primary constructor is called directly. Otherwise a
 * reflected constructor that takes the mask is looked up once, kept in constructorRef and used so
 * that deviceType gets its default. toJson writes all four keys in that fixed order.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InfoRequest>() {
  /**
   * The key order sets what selectName returns: 0 for sid, 1 for sid_name, 2 for type and 3 for
   * provider.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sid", "sid_name", "type", "provider")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "sid",
    )

  @Volatile
  private var constructorRef: Constructor<InfoRequest>? = null

  override fun fromJson(reader: JsonReader): InfoRequest {
    var sid: String? = null
    var sidName: String? = null
    var deviceType: String? = null
    var provider: String? = null
    // Starts with every bit set; only bit 2 is ever cleared, when type is read, which turns -1
    // into 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    // A repeated key overwrites the earlier value. A JSON null for a known key throws
    // unexpectedNull at once, while an absent sid, sid_name or provider throws missingProperty
    // after the loop.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
        1 -> sidName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "sidName",
          "sid_name",
          reader,
        )
        2 -> {
          deviceType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deviceType", "type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "provider",
          "provider",
          reader,
        )
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All defaulted properties were present: call the primary constructor directly.
    if (mask0 == 0xfffffffb.toInt()) {
      // The deviceType cast holds because the mask equals 0xfffffffb only after the type branch
      // stored a non-null string.
      return InfoRequest(
        sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
        sidName = sidName ?: throw Util.missingProperty("sidName", "sid_name", reader),
        deviceType = deviceType as String,
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
      )
    }

    val instance =
      constructorRef
        ?: InfoRequest::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

    // The slots follow the reflected signature: four strings, then mask0 (still -1, so deviceType
    // takes its default), then null for the marker.
    val args = arrayOfNulls<Any?>(6)
    args[0] = sid ?: throw Util.missingProperty("sid", "sid", reader)
    args[1] = sidName ?: throw Util.missingProperty("sidName", "sid_name", reader)
    args[2] = deviceType
    args[3] = provider ?: throw Util.missingProperty("provider", "provider", reader)
    args[4] = mask0
    args[5] = null
    return instance.newInstance(*args)
  }

  override fun toJson(writer: JsonWriter, value: InfoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sid")
    stringAdapter.toJson(writer, value.sid)
    writer.name("sid_name")
    stringAdapter.toJson(writer, value.sidName)
    writer.name("type")
    stringAdapter.toJson(writer, value.deviceType)
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 characters of prefix, 11 for InfoRequest and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("InfoRequest").append(')')
  }
}
