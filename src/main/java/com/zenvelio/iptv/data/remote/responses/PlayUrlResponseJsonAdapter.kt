/*
 * Converts PlayUrlResponse to and from a JSON object with keys url_type, channel_url, max and
 * error. fromJson accepts the keys in any order and skips unknown ones. It also records in a
 * bitmask which of channel_url, max and error appeared. If all three were read, it calls the
 * constructor directly; otherwise it calls, via reflection, the Kotlin constructor that fills
 * absent arguments with their defaults.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PlayUrlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayUrlResponse>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 url_type, 1 channel_url, 2
   * max, 3 error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url_type", "channel_url", "max",
      "error")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "streamType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "streamUrl")

  private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<PlayUrlResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PlayUrlResponse").append(')') }

  override fun fromJson(reader: JsonReader): PlayUrlResponse {
    var streamType: Int? = null
    var streamUrl: String? = null
    var delay: Int? = null
    var error: Error? = null
    // All bits start set, and a set bit marks an argument to take its default; reading
    // channel_url, max or error clears bit 1, 2 or 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          streamType = this.nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          streamUrl = this.stringAdapter.fromJson(reader)
          // The non-null String adapter yields null only for an explicit JSON null, so
          // {"channel_url": null} fails here with a JsonDataException naming the path.
          if (streamUrl == null) {
            throw Util.unexpectedNull("streamUrl", "channel_url", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          delay = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          error = this.nullableErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading all three keys clears bits worth 2, 4 and 8 (14 in all) from -1, leaving
    // 0xfffffff1; any absent key leaves its bit set and falls through to the reflective path.
    if (mask0 == 0xfffffff1.toInt()) {
      return PlayUrlResponse(
          streamType = streamType,
          streamUrl = streamUrl!!,
          delay = delay,
          error = error
      )
    }
    val localConstructor: Constructor<PlayUrlResponse> =
        this.constructorRef ?:
        PlayUrlResponse::class.java.getDeclaredConstructor(java.lang.Integer::class.javaObjectType,
        String::class.java, java.lang.Integer::class.javaObjectType,
        Error::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The trailing null fills the marker parameter, while mask0 tells the constructor which
    // arguments to replace with defaults.
    return localConstructor.newInstance(
        streamType,
        streamUrl,
        delay,
        error,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlayUrlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url_type")
    this.nullableIntAdapter.toJson(writer, value_.streamType)
    writer.name("channel_url")
    this.stringAdapter.toJson(writer, value_.streamUrl)
    writer.name("max")
    this.nullableIntAdapter.toJson(writer, value_.delay)
    writer.name("error")
    this.nullableErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
