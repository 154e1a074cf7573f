/*
 * Maps JSON objects with "url_type", "stream_url", "subtitles" and "error" keys to
 * VodPlayUrlResponse and back. Each value is decoded by a delegate adapter built from the Moshi
 * instance, the subtitle one for a parameterized Map<String, String>. fromJson requires type and
 * url. For subtitles and error it tracks presence in mask0, so absent ones fall back to the class
 * defaults through Kotlin's defaults-aware constructor, which is resolved reflectively once and
 * cached. toJson emits all four keys in declaration order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodPlayUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VodPlayUrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url_type", "stream_url", "subtitles", "error")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "url")
    /**
     * Types.newParameterizedType keeps the String key and value types, so the delegate parses an
     * object of string pairs rather than an untyped map.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), setOf(), "subtitlesList")
    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
            setOf(), "error")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VodPlayUrlResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VodPlayUrlResponse {
        var type: Int? = null
        var url: String? = null
        var subtitlesList: Map<String, String>? = null
        var error: Error? = null
        var tmp_subtitlesList_2 = subtitlesList
        var tmp_error_3 = error
        // Bits 2 and 3 correspond to the constructor's third and fourth parameters, subtitlesList
        // and error. A set bit means that parameter's default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null url_type throws here, while an absent one throws later as a missing
                // property. Unknown keys fall through to the -1 branch and are skipped.
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "url_type", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "stream_url", reader)
                2 -> {
                    tmp_subtitlesList_2 = nullableMapOfStringStringAdapter.fromJson(reader)
                    // 4.inv() clears bit 2. An explicit null still clears it, so null is passed
                    // instead of the default.
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    tmp_error_3 = nullableErrorAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both optional keys appeared. For
        // example, an object with only url_type, stream_url and subtitles gives mask0 =
        // 0xfffffffb, so the else branch runs and error gets its default.
        return if (mask0 == 0xfffffff3.toInt()) {
            VodPlayUrlResponse(
                type = type ?: throw Util.missingProperty("type", "url_type", reader),
                url = url ?: throw Util.missingProperty("url", "stream_url", reader),
                subtitlesList = tmp_subtitlesList_2,
                error = tmp_error_3
            )
        } else {
            // The parameter list mirrors the primary constructor, followed by the mask Int and the
            // marker type. Map::class.java is the erased form of the subtitle map type.
            val localConstructor: Constructor<VodPlayUrlResponse> = this.constructorRef ?:
            VodPlayUrlResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Map::class.java, Error::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
                it
            }
            // Required fields are still checked here, so a missing url_type or stream_url fails on
            // this path too.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "url_type", reader),
                url ?: throw Util.missingProperty("url", "stream_url", reader),
                tmp_subtitlesList_2,
                tmp_error_3,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VodPlayUrlResponse?) {
        // Passing null is refused, so nullable output needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url_type")
        intAdapter.toJson(writer, value.type)
        writer.name("stream_url")
        stringAdapter.toJson(writer, value.url)
        // The nullable fields are always named. Whether a null value is actually emitted depends
        // on the writer's serializeNulls setting.
        writer.name("subtitles")
        nullableMapOfStringStringAdapter.toJson(writer, value.subtitlesList)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * Shared across calls, and volatile so that once one thread has stored the constructor, other
     * threads reuse it instead of repeating the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VodPlayUrlResponse>? = null
}
