/*
 * Reads and writes Config, whose four keys build, reg, update_available and priority are all
 * required and non-null. Values are collected into nullable local variables so that an absent key
 * can be told apart from a supplied value. After the object ends, any key still null raises a
 * missing-property error, while a key sent as JSON null fails earlier. The plain constructor is
 * called directly, with no mask and no cached reflective constructor.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Config>() {
    private val options: JsonReader.Options = JsonReader.Options.of("build", "reg",
        "update_available", "priority")

    /**
     * Shared by build and priority, just as booleanAdapter serves both reg and update_available.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "build")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "reg")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Config").append(')') }

    override fun fromJson(reader: JsonReader): Config {
        var build: Int? = null
        var reg: Boolean? = null
        var updateAvailable: Boolean? = null
        var priority: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null coming back from the adapter throws unexpectedNull here, while a key that
                // never appears is caught after the loop by missingProperty.
                0 -> build = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("build",
                        "build", reader)
                1 -> reg = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reg", "reg",
                        reader)
                2 -> updateAvailable = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("updateAvailable", "update_available", reader)
                3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                        "priority", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"build":5,"reg":true,"priority":1} reaches this point with updateAvailable
        // still null and throws a JsonDataException for update_available.
        return Config(
            build = build ?: throw Util.missingProperty("build", "build", reader),
            reg = reg ?: throw Util.missingProperty("reg", "reg", reader),
            updateAvailable = updateAvailable ?: throw Util.missingProperty("updateAvailable",
                "update_available", reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Config?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("build")
        intAdapter.toJson(writer, value_.build)
        writer.name("reg")
        booleanAdapter.toJson(writer, value_.reg)
        writer.name("update_available")
        booleanAdapter.toJson(writer, value_.updateAvailable)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }
}
