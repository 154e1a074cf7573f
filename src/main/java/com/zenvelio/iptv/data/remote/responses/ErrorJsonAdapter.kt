/*
 * Reads and writes the Error type as a JSON object with the keys message_code and message, passing
 * each value to a nullable Int or String adapter taken from the supplied Moshi. fromJson notes in
 * a bit mask which keys it read. If both keys were read, it calls the plain constructor. Otherwise
 * it calls a reflective default-argument constructor, which it caches. toJson writes both keys
 * back in a fixed order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DuplicatedCode")
public class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  /**
   * The capacity of 27 is the exact length of the result: a 21-character prefix, 5 characters for
   * the name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')')
   }


  /**
   * selectName returns indexes in this order: 0 for message_code and 1 for message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_code", "message")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "messageCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<Error>? = null

  override fun fromJson(reader: JsonReader): Error {
    var messageCode: Int? = null
    var message: String? = null
    // Every bit starts set, and each key that is read clears its own bit, so a bit still set means
    // that parameter takes its Kotlin default. A repeated key overwrites the earlier value and
    // clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          messageCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. For {"message":"x"} only bit 1 clears, giving
    // 0xfffffffd, so the code below runs and bit 0 makes messageCode take its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Error(
        messageCode = messageCode,
        message = message
      )
    }
    // The lookup is cached in the volatile field. Two threads racing here may each do the lookup,
    // and whichever stores last is kept.
    val localConstructor: Constructor<Error> = this.constructorRef ?:
        Error::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
        java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
    return localConstructor.newInstance(
      messageCode,
      message,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Error?) {
    // A null value is rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_code")
    nullableIntAdapter.toJson(writer, value_.messageCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
