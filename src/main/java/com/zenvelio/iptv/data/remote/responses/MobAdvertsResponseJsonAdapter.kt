/*
 * Reads and writes the JSON form of MobAdvertsResponse with Moshi: fromJson walks one object,
 * hands the "rows" array to a nested list adapter for Row, skips any other key, and builds the
 * response; toJson writes that single key back.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MobAdvertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MobAdvertsResponse>() {
    /**
     * Index 0 from selectName matches "rows"; any unknown key comes back as -1 and is skipped with
     * its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows")

    private val listOfRowAdapter: JsonAdapter<List<Row>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Row::class.java), emptySet(), "rows")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MobAdvertsResponse").append(')') }

    override fun fromJson(reader: JsonReader): MobAdvertsResponse {
        var rows1: List<Row>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "rows" fails at once, while a missing key fails only after the
                // object ends; either way no response is built with null rows.
                0 -> rows1 = listOfRowAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("rows", "rows", reader)
                -1 -> { reader.skipName() ; reader.skipValue() }
            }
        }
        reader.endObject()
        return MobAdvertsResponse(
                rows = rows1 ?: throw Util.missingProperty("rows", "rows", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MobAdvertsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfRowAdapter.toJson(writer, value.rows)
        writer.endObject()
    }
}
