/*
 * Reads and writes ErrorResponse.Error as a JSON object with the keys message_code, servertime and
 * message, using nullable adapters from Moshi for ErrorCode, Long and String. The ErrorCode
 * adapter is whatever the supplied Moshi resolves for that type, for example one built from
 * ErrorResponse.Adapter if it was added. fromJson clears one mask bit for each key it reads. If
 * all three keys appeared, it calls the constructor directly; otherwise it uses a cached
 * reflective default-argument constructor. toJson writes all three keys in order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DuplicatedCode")
public class ErrorResponse_ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse.Error>() {
  /**
   * 41 is the 21-character prefix, 19 characters for ErrorResponse.Error and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error").append(')')
   }


  private val options: JsonReader.Options = JsonReader.Options.of("message_code",
      "servertime", "message")

  private val nullableErrorCodeAdapter: JsonAdapter<ErrorCode?> =
      moshi.adapter(ErrorCode::class.java, emptySet(), "serverErrorCode")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "servertime")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<ErrorResponse.Error>? = null

  override fun fromJson(reader: JsonReader): ErrorResponse.Error {
    var serverErrorCode: ErrorCode? = null
    var servertime: Long? = null
    var message: String? = null
    // Bits 0, 1 and 2 stand for serverErrorCode, servertime and message, in that order. A bit
    // still set at the end means that argument takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serverErrorCode = nullableErrorCodeAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          servertime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 2))
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys present the mask is 0xfffffff8. For example,
    // {"message_code":3,"message":"x"} clears only bits 0 and 2, giving 0xfffffffa, so servertime
    // takes its default through the reflective constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      return ErrorResponse.Error(
        serverErrorCode = serverErrorCode,
        servertime = servertime,
        message = message
      )
    }
    // The parameter types must match the Kotlin default-argument constructor: the three fields in
    // declared order, then the int mask and the marker.
    val localConstructor: Constructor<ErrorResponse.Error> = this.constructorRef ?:
        ErrorResponse.Error::class.java.getDeclaredConstructor(ErrorCode::class.java,
        java.lang.Long::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      serverErrorCode,
      servertime,
      message,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error?) {
    // A null Error is not written as JSON null here, so callers must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_code")
    nullableErrorCodeAdapter.toJson(writer, value_.serverErrorCode)
    writer.name("servertime")
    nullableLongAdapter.toJson(writer, value_.servertime)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
