/*
 * Reads and writes Advert objects as JSON objects with the keys id, mimage, position, url and
 * action_type. fromJson puts each known key into a nullable local and skips unknown keys. It
 * rejects an explicit null as soon as it is read, and after the object closes it rejects any key
 * that never appeared, then builds the Advert. One shared adapter handles both Int fields and one
 * handles both String fields, while action_type goes through whatever adapter Moshi returns for
 * AdvertAction. toJson writes all five keys in a fixed order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdvertJsonAdapter(moshi: Moshi) : JsonAdapter<Advert>() {
  /**
   * selectName returns an index into this list, so the order here fixes which when branch, 0 to 4,
   * handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "mimage", "position",
      "url", "action_type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mimage")

  private val advertActionAdapter: JsonAdapter<AdvertAction> =
      moshi.adapter(AdvertAction::class.java, emptySet(), "action")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Advert").append(')') }

  override fun fromJson(reader: JsonReader): Advert {
    var id: Int? = null
    var mimage: String? = null
    var position: Int? = null
    var url: String? = null
    var action: AdvertAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, and -1 means a name that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          mimage = stringAdapter.fromJson(reader)
          if (mimage == null) {
            throw Util.unexpectedNull("mimage", "mimage", reader)
          }
        }
        2 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        4 -> {
          action = advertActionAdapter.fromJson(reader)
          if (action == null) {
            throw Util.unexpectedNull("action", "action_type", reader)
          }
        }
        -1 -> {
          // The unknown name and its value are both consumed so that the reader stays on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a missing key is reported only once the whole object
    // has been read.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (mimage == null) {
      throw Util.missingProperty("mimage", "mimage", reader)
    }
    if (position == null) {
      throw Util.missingProperty("position", "position", reader)
    }
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    if (action == null) {
      throw Util.missingProperty("action", "action_type", reader)
    }
    return Advert(
        id = id,
        mimage = mimage,
        position = position,
        url = url,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: Advert?) {
    if (value_ == null) {
      // A null Advert is rejected here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("mimage")
    stringAdapter.toJson(writer, value_.mimage)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("action_type")
    advertActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
