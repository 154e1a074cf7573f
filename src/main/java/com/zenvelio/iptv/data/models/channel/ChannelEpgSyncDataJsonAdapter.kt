/*
 * Converts ChannelEpgSyncData to and from JSON with Moshi, handing each field to an adapter
 * fetched once from the Moshi instance. Reading fills locals and records in a bit mask which of
 * the four keys appeared. If all four appeared, the primary constructor is called; otherwise a
 * reflective defaults constructor supplies the class defaults for the missing keys. Writing emits
 * all four keys in a fixed order.
 */
package com.zenvelio.iptv.data.models.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ChannelEpgSyncDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelEpgSyncData>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is channelId, 1 is channel, 2
   * is synced and 3 is programme.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelId", "channel",
      "synced", "programme")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "channelId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "channelName")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "synced")

  private val nullableMutableListOfChannelEpgProgrammeAdapter:
      JsonAdapter<MutableList<ChannelEpgProgramme>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ChannelEpgProgramme::class.java), emptySet(), "programme")

  /**
   * The defaults constructor is looked up once and cached. Volatile makes the cached value visible
   * to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChannelEpgSyncData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChannelEpgSyncData").append(')') }

  override fun fromJson(reader: JsonReader): ChannelEpgSyncData {
    var channelId: Int? = 0
    reader.beginObject()
    var channelName: String? = null
    var synced: Date? = null
    var programme: MutableList<ChannelEpgProgramme>? = null
    // Bits 0 to 3 start set, and each is cleared when its key is read. A bit left set tells the
    // defaults constructor to use that parameter's default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for channelId throws rather than falling back to the default.
          channelId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
              "channelId", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          channelName = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          synced = this.nullableDateAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          programme = this.nullableMutableListOfChannelEpgProgrammeAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all four keys are read, bits 0 to 3 are cleared and the mask is 0xfffffff0. If synced is
    // missing, bit 2 stays set, so the mask is 0xfffffff4 and the reflective path gives synced its
    // default of null.
    return if (mask == 0xfffffff0.toInt()) {
      ChannelEpgSyncData(
          channelId!!,
          channelName,
          synced,
          programme
      )
    } else {
      val localConstructor: Constructor<ChannelEpgSyncData> = this.constructorRef
          ?: ChannelEpgSyncData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Date::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          channelId,
          channelName,
          synced,
          programme,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ChannelEpgSyncData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelId")
    this.intAdapter.toJson(writer, value.channelId)
    writer.name("channel")
    this.nullableStringAdapter.toJson(writer, value.channelName)
    writer.name("synced")
    this.nullableDateAdapter.toJson(writer, value.synced)
    writer.name("programme")
    this.nullableMutableListOfChannelEpgProgrammeAdapter.toJson(writer, value.programme)
    writer.endObject()
  }
}
