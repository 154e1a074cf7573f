/*
 * Reads and writes InfoFullResponse.DefaultAcl.Adult as an object with optional "reset" and
 * "password" integers. Both keys share one Int? adapter. fromJson tracks which keys appeared in
 * mask0. It then calls the plain constructor when both were present, or otherwise the reflective
 * defaults constructor cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.zenvelio.iptv.data.remote.responses.InfoFullResponse.DefaultAcl.Adult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InfoFullResponse_DefaultAcl_AdultJsonAdapter(moshi: Moshi) : JsonAdapter<Adult>() {
    /**
     * Index 0 is "reset" and index 1 is "password". These indexes pick both the when branch and
     * the mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reset", "password")

    /**
     * One adapter serves both fields, since both are Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "reset")

    @Volatile
    private var constructorRef: Constructor<Adult>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("InfoFullResponse.DefaultAcl.Adult").append(')')
    }

    override fun fromJson(reader: JsonReader): Adult {
        var reset: Int? = null
        var password: Int? = null
        // Bit 0 tracks reset and bit 1 tracks password. A bit still set after the loop marks a
        // parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // reset
                    reset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // password
                    password = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared. For example, {"reset":1} yields 0xfffffffe, so the
        // reflective branch runs and password gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            return Adult(
                reset = reset,
                password = password
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Adult> = this.constructorRef ?:
                Adult::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments must follow the constructor's order: reset, password, mask, marker. The
            // mask and the null marker are what the defaults constructor expects.
            return localConstructor.newInstance(
                reset,
                password,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Adult?) {
        // Null input throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reset")
        nullableIntAdapter.toJson(writer, value.reset)
        writer.name("password")
        nullableIntAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
