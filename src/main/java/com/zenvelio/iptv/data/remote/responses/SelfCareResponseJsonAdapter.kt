/*
 * Converts SelfCareResponse to and from a JSON object whose only recognized key is
 * selfcare_portal_url. fromJson walks the object, skips every other key, and records in a bit mask
 * whether the URL was read. When it was read, the primary constructor is called directly.
 * Otherwise a reflective defaults-constructor is looked up once and kept in constructorRef. toJson
 * writes the single field back under the same key.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelfCareResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelfCareResponse>() {
    /**
     * selectName returns 0 for selfcare_portal_url and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selfcare_portal_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "selfCareUrl")

    /**
     * Cached reflective constructor shared across threads; two threads may both look it up, and
     * whichever stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SelfCareResponse>? = null

    /**
     * The capacity 38 equals the length of the string built here.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SelfCareResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SelfCareResponse {
        var selfCareUrl: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the URL throws here rather than leaving the field unset.
                    selfCareUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfCareUrl", "selfcare_portal_url", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the key turns -1 into 0xfffffffe, so equality means the URL was present. If it
        // was absent, the mask stays -1 and tells the defaults-constructor to supply that
        // parameter.
        return if (mask0 == 0xfffffffe.toInt()) {
            SelfCareResponse(selfCareUrl as String)
        } else {
            val localConstructor: Constructor<SelfCareResponse> = this.constructorRef ?:
                SelfCareResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(selfCareUrl, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: SelfCareResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selfcare_portal_url")
        stringAdapter.toJson(writer, value.selfCareUrl)
        writer.endObject()
    }
}
