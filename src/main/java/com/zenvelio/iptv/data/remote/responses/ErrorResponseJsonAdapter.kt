/*
 * Reads and writes ErrorResponse as a JSON object with the single key error, whose value goes to
 * the ErrorResponse.Error adapter taken from Moshi. fromJson uses one mask bit to record whether
 * error appeared. If it did, fromJson calls the constructor directly; if not, it uses a cached
 * reflective default-argument constructor. toJson always writes the error key.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DuplicatedCode")
public class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  /**
   * 35 is the exact length: the 21-character prefix, 13 characters for the name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
   }


  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val nullableErrorAdapter: JsonAdapter<ErrorResponse.Error?> =
      moshi.adapter(ErrorResponse.Error::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var error: ErrorResponse.Error? = null
    // Only bit 0, which stands for error, is ever cleared. Unknown keys are skipped without
    // touching the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = nullableErrorAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means the error key was present, even when its value was null. An empty object {}
    // leaves mask0 at -1 and takes the reflective path, so error gets its default.
    if (mask0 == 0xfffffffe.toInt()) {
      return ErrorResponse(
        error = error
      )
    }
    // The parameter types are error, then the int mask, then the marker, which is passed as null
    // below.
    val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
        ErrorResponse::class.java.getDeclaredConstructor(ErrorResponse.Error::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      error,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
