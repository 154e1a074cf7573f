/*
 * Converts between JSON objects with "username" and "newuser" keys and VerifyResponse values using
 * Moshi. fromJson walks the object once, matching each name against the options table and handing
 * the value to the String or Int adapter obtained from the Moshi instance at construction. toJson
 * writes both keys back in the same order. Both fields are required, so decoding fails on a
 * missing key or an explicit null.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is username and 1 is
     * newuser.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "newuser")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "username")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "newuser")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VerifyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyResponse {
        var username: String? = null
        var newuser: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from an absent key, which is
                // caught when the result is built. A repeated key simply overwrites the earlier
                // value.
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                    "username", reader)
                1 -> newuser = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newuser",
                    "newuser", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyResponse(
            username = username ?: throw Util.missingProperty("username", "username",
            reader),
            newuser = newuser ?: throw Util.missingProperty("newuser", "newuser", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyResponse?) {
        // Null is refused here, so callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("newuser")
        intAdapter.toJson(writer, value.newuser)
        writer.endObject()
    }
}
