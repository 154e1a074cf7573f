/*
 * Reads and writes PushTokenRequest as a JSON object with token and device keys, and both accept
 * JSON null. A missing token simply stays null. The class gives device a default value, so
 * fromJson records in mask0 whether device appeared. It then picks either the primary constructor
 * or a cached reflected constructor that applies the default for device.
 */
package com.zenvelio.iptv.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "device")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "token",
    )

  @Volatile
  private var constructorRef: Constructor<PushTokenRequest>? = null

  override fun fromJson(reader: JsonReader): PushTokenRequest {
    var token: String? = null
    var device: String? = null
    // Bit 1 is cleared whenever device is seen, even when its value is JSON null, so an explicit
    // null is passed on as null and not replaced by the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        1 -> {
          device = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All defaulted properties were present: call the primary constructor directly.
    if (mask0 == 0xfffffffd.toInt()) {
      return PushTokenRequest(
        token = token,
        device = device,
      )
    }

    // Reached only when device was absent; mask0 is then -1, and its set bit 1 makes the
    // constructor use the default for device.
    val instance =
      constructorRef
        ?: PushTokenRequest::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

    return instance.newInstance(
      token,
      device,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value: PushTokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("device")
    nullableStringAdapter.toJson(writer, value.device)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 for the prefix, 16 for PushTokenRequest and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("PushTokenRequest").append(')')
  }
}
