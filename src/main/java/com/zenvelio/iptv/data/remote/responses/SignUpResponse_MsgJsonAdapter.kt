/*
 * Converts SignUpResponse.Msg to and from a JSON object with optional string keys "sr" and "en".
 * fromJson reads them in any order, and any other key is ignored. Present keys are tracked in
 * mask0: if both keys were seen, the plain constructor is used; otherwise a cached reflective
 * defaults constructor is used so missing keys get their declared defaults. toJson always emits
 * "sr" before "en".
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpResponse_MsgJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse.Msg>() {

    /**
     * Index 0 is "sr" and index 1 is "en"; these indices are the branch values in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sr", "en")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sr")

    /**
     * Looked up lazily on the first partial object and shared by later calls; the volatile write
     * publishes it to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SignUpResponse.Msg>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SignUpResponse.Msg").append(')')
        }

    override fun fromJson(reader: JsonReader): SignUpResponse.Msg {
        reader.beginObject()
        var sr: String? = null
        var en: String? = null
        // One bit per property; a cleared bit means the value was read from JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sr = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 (0xfffffffe is -2) marks "sr" as seen, even if its value was
                    // JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    en = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-3)
                }
            }
        }
        reader.endObject()
        // Only when both bits are cleared (-4) can the constructor run without defaults; any other
        // mask, such as -3 when just "en" arrived, takes the reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            SignUpResponse.Msg(
                sr = sr,
                en = en,
            )
        } else {
            // The looked-up signature is String, String, int mask, marker, which matches the shape
            // of Kotlin's defaults constructor for a class with two String parameters.
            val localConstructor: Constructor<SignUpResponse.Msg> = this.constructorRef ?:
                SignUpResponse.Msg::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                sr,
                en,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignUpResponse.Msg?) {
        // Throws on a null Msg instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sr")
        nullableStringAdapter.toJson(writer, value_.sr)
        writer.name("en")
        nullableStringAdapter.toJson(writer, value_.en)
        writer.endObject()
    }
}
