/*
 * Converts SignUpResponse.Message to and from a JSON object whose optional "sr" and "en" keys hold
 * strings, and uses one string adapter for both keys. fromJson notes each key it sees in mask0. If
 * either key is absent, it calls the defaults constructor, found reflectively once and kept in
 * constructorRef, so the class's own default values apply. toJson writes "sr" and then "en".
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpResponse_MessageJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse.Message>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sr", "en")

    /**
     * One adapter serves both keys; the "sr" argument only names a property for the lookup, even
     * though this adapter also reads "en".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sr")

    @Volatile
    private var constructorRef: Constructor<SignUpResponse.Message>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SignUpResponse.Message").append(')')
        }

    override fun fromJson(reader: JsonReader): SignUpResponse.Message {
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
                    // Bit 0 is cleared whether the value is a string or a JSON null.
                    sr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    en = nullableStringAdapter.fromJson(reader)
                    // -3 has every bit set except bit 1, so this marks "en" as read.
                    mask0 = mask0 and (-3)
                }
            }
        }
        reader.endObject()
        // Example: {"sr":"x"} leaves mask0 at -2, so "en" takes its default rather than null; {}
        // leaves -1, and both defaults apply.
        return if (mask0 == 0xfffffffc.toInt()) {
            SignUpResponse.Message(
                sr = sr,
                en = en,
            )
        } else {
            val localConstructor: Constructor<SignUpResponse.Message> = this.constructorRef ?:
                SignUpResponse.Message::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot; mask0 tells the constructor which arguments
            // to replace with defaults.
            localConstructor.newInstance(
                sr,
                en,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignUpResponse.Message?) {
        // Writing a null Message directly fails; callers need nullSafe() for that.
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
