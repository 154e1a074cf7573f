/*
 * Reads and writes Row as a JSON object with keys adverts, position and title. The adverts list
 * uses an adapter Moshi resolves for List<Advert>, which hands each element to the Advert adapter.
 * All three keys are required. fromJson fails on an explicit null inside the loop and on a missing
 * key after it, and it skips unknown keys.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Row>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adverts", "position", "title")

  /**
   * Types.newParameterizedType keeps the Advert element type, which a plain List class would lose
   * to erasure.
   */
  private val listOfAdvertAdapter: JsonAdapter<List<Advert>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Advert::class.java), emptySet(),
      "adverts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(").append("Row")
      .append(')') }

  override fun fromJson(reader: JsonReader): Row {
    var adverts: List<Advert>? = null
    // Nullable locals record which keys were seen, and each one still null becomes a
    // missing-property error after the loop.
    var position: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          adverts = this.listOfAdvertAdapter.fromJson(reader)
          if (adverts == null) {
            throw Util.unexpectedNull("adverts", "adverts", reader)
          }
        }
        1 -> {
          position = this.intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        2 -> {
          title = this.stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        -1 -> {
          // Example: {"id":5} matches no option, so selectName returns -1 and both the name and
          // the value are consumed.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"position":1,"title":"A"} gets through the loop but throws here because adverts
    // never appeared.
    return Row(
        adverts = adverts ?: throw Util.missingProperty("adverts", "adverts", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Row?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adverts")
    this.listOfAdvertAdapter.toJson(writer, value_.adverts)
    writer.name("position")
    this.intAdapter.toJson(writer, value_.position)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
