/*
 * Converts a JSON object with an optional "adult" key to and from InfoFullResponse.DefaultAcl,
 * handing the nested value to the Adult adapter that Moshi supplies. fromJson clears a bit in
 * mask0 when the key appears. It then calls the plain constructor when the key was present.
 * Otherwise it calls the Kotlin defaults constructor through reflection and caches that
 * constructor in constructorRef. toJson always names the key, even when its value is null.
 */
package com.zenvelio.iptv.data.remote.responses

import com.zenvelio.iptv.data.remote.responses.InfoFullResponse.DefaultAcl.Adult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InfoFullResponse_DefaultAclJsonAdapter(moshi: Moshi) : JsonAdapter<InfoFullResponse.DefaultAcl>() {
    /**
     * selectName returns 0 for "adult" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adult")

    private val nullableAdultAdapter: JsonAdapter<Adult?> = moshi.adapter<Adult?>(Adult::class.java, emptySet(),
            "adult")

    /**
     * Volatile so a constructor cached by one thread is seen by others. Two racing threads may
     * both look it up and store equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<InfoFullResponse.DefaultAcl>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InfoFullResponse.DefaultAcl").append(')')
    }

    override fun fromJson(reader: JsonReader): InfoFullResponse.DefaultAcl {
        var adult: Adult? = null
        // All bits start set. Reading a key clears its bit, so a set bit means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // adult
                    adult = nullableAdultAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, which means "adult" was read. An empty object
        // {} leaves mask0 at -1 and takes the reflective branch.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            return InfoFullResponse.DefaultAcl(
                adult = adult
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InfoFullResponse.DefaultAcl> = this.constructorRef ?:
                InfoFullResponse.DefaultAcl::class.java.getDeclaredConstructor(Adult::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                adult,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InfoFullResponse.DefaultAcl?) {
        if (value == null) {
            // A null value throws here; only a nullSafe() wrapper lets nulls through.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adult")
        nullableAdultAdapter.toJson(writer, value.adult)
        writer.endObject()
    }
}
