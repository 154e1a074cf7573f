/*
 * Converts between JSON objects and InfoFullResponse.Advertisement, whose only property, "size",
 * holds a list of untyped values. fromJson clears bit 0 of a mask when "size" is read. If the key
 * is absent, it builds the object through the cached default-arguments constructor, so the
 * declared default applies. toJson writes "size" back through the same list adapter.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class InfoFullResponse_AdvertisementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoFullResponse.Advertisement>() {
  /**
   * "size" is the only key recognised here; every other key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "size")

  @Volatile
  private var constructorRef: Constructor<InfoFullResponse.Advertisement>? = null

  /**
   * The capacity 52 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 30
   * for "InfoFullResponse.Advertisement" and 1 for ")".
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("InfoFullResponse.Advertisement").append(')') }

  override fun fromJson(reader: JsonReader): InfoFullResponse.Advertisement = reader.run {
    beginObject()
    var size: List<Any>? = null
    // A cleared bit marks a property read from JSON; a set bit selects the constructor default.
    var mask0 = -1
    while (hasNext()) {
      when (selectName(this@InfoFullResponse_AdvertisementJsonAdapter.options)) {
        0 -> {
          size = this@InfoFullResponse_AdvertisementJsonAdapter.nullableListOfAnyAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // This is true only if "size" was read, even as null. An empty object {} leaves mask0 at -1
    // and takes the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      InfoFullResponse.Advertisement(
        size = size
      )
    } else {
      // The property was absent: use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<InfoFullResponse.Advertisement> =
          this@InfoFullResponse_AdvertisementJsonAdapter.constructorRef
          ?: InfoFullResponse.Advertisement::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@InfoFullResponse_AdvertisementJsonAdapter.constructorRef = it }
      // The arguments match the looked-up signature: the property, one int mask and a null marker.
      localConstructor.newInstance(
        size,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InfoFullResponse.Advertisement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.run {
      beginObject()
      name("size")
      this@InfoFullResponse_AdvertisementJsonAdapter.nullableListOfAnyAdapter.toJson(writer,
          value_.size)
      endObject()
    }
  }
}
