/*
 * Maps any JSON object to an empty InfoFullResponse.MyInfoplay. Every key is skipped, and the
 * result carries no data.
 */
package com.zenvelio.iptv.data.remote.responses

import com.zenvelio.iptv.data.remote.responses.InfoFullResponse.MyInfoplay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InfoFullResponse_MyInfoplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyInfoplay>() {
    /**
     * With no names registered, selectName always returns -1, so every key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InfoFullResponse.MyInfoplay")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): MyInfoplay {

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The same empty instance is built whatever the object held.
        return MyInfoplay(

        )
    }

    override fun toJson(writer: JsonWriter, value: MyInfoplay?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes {}.
        writer.beginObject()
        writer.endObject()
    }
}
