/*
 * Converts ActiveBillingResponseItem to and from JSON with keys address, type, serviceparameter
 * and id, using one nullable string adapter and one nullable Int adapter. While reading, it
 * records which keys were seen in a bit mask. If all four keys appeared, it calls the primary
 * constructor. Otherwise it looks up, caches and invokes a reflective constructor that takes the
 * mask, so absent properties get their declared defaults.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveBillingResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveBillingResponseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "type",
      "serviceparameter", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "billingAccountId")

  @Volatile
  private var constructorRef: Constructor<ActiveBillingResponseItem>? = null

  override fun toString(): String {
    return buildString(47) {
      append("GeneratedJsonAdapter(").append("ActiveBillingResponseItem").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ActiveBillingResponseItem {
    var address: String? = null
    var type: String? = null
    var serviceparameter: String? = null
    var billingAccountId: Int? = null
    // Starts with all bits set, and each field seen clears its own bit, from bit 0 for address up
    // to bit 3 for id.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          // 0xffffffff.toInt() is -1, so -1 minus a bit equals that bit's complement.
          mask0 = mask0 and (0xffffffff.toInt() - 0x00000001)
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() - 0x00000002)
        }
        2 -> {
          serviceparameter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() - 0x00000004)
        }
        3 -> {
          billingAccountId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() - 0x00000008)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only type and id are present, bits 1 and 3 are cleared, leaving mask 0xfffffff5,
    // so the defaults path runs and address and serviceparameter fall back to null.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActiveBillingResponseItem(
          address = address,
          type = type,
          serviceparameter = serviceparameter,
          billingAccountId = billingAccountId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ActiveBillingResponseItem> =
          this.constructorRef ?:
              ActiveBillingResponseItem::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          address,
          type,
          serviceparameter,
          billingAccountId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ActiveBillingResponseItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("serviceparameter")
    nullableStringAdapter.toJson(writer, value.serviceparameter)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.billingAccountId)
    writer.endObject()
  }
}
