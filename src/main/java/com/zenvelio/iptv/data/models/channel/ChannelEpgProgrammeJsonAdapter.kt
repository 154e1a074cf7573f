/*
 * Reads and writes ChannelEpgProgramme as a flat JSON object whose keys match the property names,
 * except "channel", "homegroup" and "homegroup_order", which map to channelName, homeGroup and
 * homeGroupOrder. fromJson walks the object once, matches each key against a prebuilt options
 * table and hands the value to a nullable per-type adapter that the supplied Moshi instance
 * resolves at construction. toJson writes the same twelve keys in a fixed order through those same
 * adapters.
 */
package com.zenvelio.iptv.data.models.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

/**
 * Generated Adapter using moshi-kotlin-codegen.
 */
@Suppress("DEPRECATION", "RedundantVisibilityModifier", "ReflectionEnablement")
public class ChannelEpgProgrammeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChannelEpgProgramme>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "contentId", "title",
      "start", "stop", "desc", "channel", "channelId", "homegroup", "homegroup_order", "image",
      "imageBig")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * start and stop are read and written in whatever form the Date adapter from the Moshi instance
   * uses.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "start")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "channelId")

  @ExperimentalStdlibApi
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChannelEpgProgramme").append(')') }

  /**
   * A key missing from the JSON leaves its property null, and a repeated key lets the later value
   * overwrite the earlier one.
   */
  public override fun fromJson(reader: JsonReader): ChannelEpgProgramme {
    var id: Long? = null
    var contentId: Long? = null
    var title: String? = null
    var start: Date? = null
    var stop: Date? = null
    var desc: String? = null
    var channelName: String? = null
    var channelId: Int? = null
    var homeGroup: String? = null
    var homeGroupOrder: String? = null
    var image: String? = null
    var imageBig: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options, and the -1 branch skips the key and its
      // value, so extra fields do not make parsing fail.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> contentId = nullableLongAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> start = nullableDateAdapter.fromJson(reader)
        4 -> stop = nullableDateAdapter.fromJson(reader)
        5 -> desc = nullableStringAdapter.fromJson(reader)
        6 -> channelName = nullableStringAdapter.fromJson(reader)
        7 -> channelId = nullableIntAdapter.fromJson(reader)
        8 -> homeGroup = nullableStringAdapter.fromJson(reader)
        9 -> homeGroupOrder = nullableStringAdapter.fromJson(reader)
        10 -> image = nullableStringAdapter.fromJson(reader)
        11 -> imageBig = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChannelEpgProgramme(
        id = id,
        contentId = contentId,
        title = title,
        start = start,
        stop = stop,
        desc = desc,
        channelName = channelName,
        channelId = channelId,
        homeGroup = homeGroup,
        homeGroupOrder = homeGroupOrder,
        image = image,
        imageBig = imageBig
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChannelEpgProgramme?) {
    if (value_ == null) {
      // A null value is rejected here; wrapping this adapter with nullSafe() makes it emit JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its value is null; whether a null pair actually appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("contentId")
    nullableLongAdapter.toJson(writer, value_.contentId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("start")
    nullableDateAdapter.toJson(writer, value_.start)
    writer.name("stop")
    nullableDateAdapter.toJson(writer, value_.stop)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channelName)
    writer.name("channelId")
    nullableIntAdapter.toJson(writer, value_.channelId)
    writer.name("homegroup")
    nullableStringAdapter.toJson(writer, value_.homeGroup)
    writer.name("homegroup_order")
    nullableStringAdapter.toJson(writer, value_.homeGroupOrder)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("imageBig")
    nullableStringAdapter.toJson(writer, value_.imageBig)
    writer.endObject()
  }
}
