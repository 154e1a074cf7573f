/*
 * Converts MobilePayment to and from JSON with Moshi. fromJson reads "name" and "id" through
 * nullable adapters and records in a bitmask which keys appeared. It then calls the plain
 * constructor, or, when a key was missing, the Kotlin default-argument constructor, which it finds
 * by reflection and caches in constructorRef. toJson writes both keys, null values included.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MobilePaymentJsonAdapter(moshi: Moshi) : JsonAdapter<MobilePayment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * Filled on first use; concurrent first calls may each look the constructor up, and each finds
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MobilePayment>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("MobilePayment").append(')') }

    override fun fromJson(reader: JsonReader): MobilePayment {
        var name1: String? = null
        var id1: Int? = null
        // Each set bit marks a parameter still to be defaulted: reading "name" clears bit 0, and
        // reading "id" clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-2)
                }
                1 -> {
                    id1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-3)
                }
                -1 -> { reader.skipName() ; reader.skipValue() }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. With only "name" present the mask is -2, so the
        // default-argument constructor runs and id takes its default of null.
        if (mask0 == (-4)) {
            return MobilePayment(
                name1,
                id1)
        } else {
            val localConstructor: Constructor<MobilePayment> = this.constructorRef
                    ?: MobilePayment::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null fills the marker parameter that the synthetic default-argument
            // constructor takes.
            return localConstructor.newInstance(
                name1,
                id1,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MobilePayment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
