/*
 * Converts PasswordChangeResponse to and from JSON with Moshi. Only "success" has a default, so
 * only it has a bit in mask0. "response" and "error" share one nullable string adapter and stay
 * null when missing. After the object ends, fromJson uses the direct constructor if "success" was
 * read, and otherwise the cached default-argument constructor. toJson writes all three keys.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PasswordChangeResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PasswordChangeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "response", "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<PasswordChangeResponse>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PasswordChangeResponse").append(')') }

    override fun fromJson(reader: JsonReader): PasswordChangeResponse {
        // If "success" never appears, this false is still passed but ignored, since bit 0 stays
        // set and the constructor applies its own default.
        var success1: Boolean? = false
        var response1: String? = null
        var error1: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "success" is rejected rather than treated as
                    // false.
                    success1 = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("success", "success", reader)
                    mask0 = mask0 and (-2)
                }
                // These cases leave mask0 alone because neither parameter has a default to fall
                // back on.
                1 -> {
                    response1 = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    error1 = nullableStringAdapter.fromJson(reader)
                }
                -1 -> { reader.skipName() ; reader.skipValue() }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared by reading "success", so success1 is non-null and the plain
        // constructor fits; an object holding only "error" keeps mask0 at -1 and takes the
        // reflective path.
        if (mask0 == (-2)) {
            return PasswordChangeResponse(
                success1!!,
                response1,
                error1)
        } else {
            val localConstructor: Constructor<PasswordChangeResponse> = this.constructorRef
                    ?: PasswordChangeResponse::class.java.getDeclaredConstructor(Boolean::class.java,
                    String::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker parameter of the synthetic constructor, and mask0
            // tells it which defaults to apply.
            return localConstructor.newInstance(
                success1,
                response1,
                error1,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PasswordChangeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("response")
        nullableStringAdapter.toJson(writer, value.response)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
