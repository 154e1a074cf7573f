/*
 * Reads and writes ServicesListResponseItem as a JSON object with six known keys. fromJson matches
 * each name by its position in options and reads it with the adapter for its type. It then clears
 * that position's bit in mask0; unknown names are skipped. When the object ends, the mask picks
 * between the primary constructor and a cached reflective defaults-constructor. toJson writes each
 * field under its JSON name, in the same order as options.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServicesListResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServicesListResponseItem>() {
    /**
     * Order matters: selectName returns the index into this list, and the when branches and mask
     * bits (1 shl index) follow it. Reordering names needs matching changes below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "billingAccountId",
        "packageId", "packageName", "one_time", "sub_active")

    /**
     * Shared by id and billingAccountId; it accepts JSON null, so those fields can come back null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "packageId")

    /**
     * Used for both flags. Its result is checked for null below, so a JSON null on one_time or
     * sub_active throws instead of defaulting.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "oneTimePackage")

    @Volatile
    private var constructorRef: Constructor<ServicesListResponseItem>? = null

    /**
     * The capacity 46 equals the length of the string built here.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ServicesListResponseItem").append(')')
    }

    public override fun fromJson(reader: JsonReader): ServicesListResponseItem {
        var id: Int? = null
        var billingAccountId: Int? = null
        var packageId: String? = null
        var packageName: String? = null
        // When a flag is absent, this false is still passed to the defaults-constructor. That
        // constructor ignores it because the flag's mask bit stays set.
        var oneTimePackage: Boolean? = false
        var subscriptionActive: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the later value wins. Its mask bit is already
            // clear, so nothing else changes.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billingAccountId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    packageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    oneTimePackage = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("oneTimePackage", "one_time", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5-> {
                    subscriptionActive = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subscriptionActive", "sub_active", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: all six keys present clears bits 0x3F from -1, giving 0xffffffc0, so the
        // primary constructor runs. Only id and one_time present gives 0xffffffee, which takes the
        // reflective path.
        return if (mask0 == 0xffffffc0.toInt()) {
            ServicesListResponseItem(id, billingAccountId, packageId, packageName, oneTimePackage!!,
                subscriptionActive!!)
        } else {
            // The lookup needs the exact JVM signature: boxed Ints and Strings for nullable
            // fields, primitive booleans, then the Int mask and the marker type.
            val localConstructor: Constructor<ServicesListResponseItem> = this.constructorRef ?:
                ServicesListResponseItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and set bits in mask0 make the
            // constructor use defaults for those positions.
            localConstructor.newInstance(id, billingAccountId, packageId, packageName, oneTimePackage,
                subscriptionActive, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: ServicesListResponseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("billingAccountId")
        nullableIntAdapter.toJson(writer, value.billingAccountId)
        writer.name("packageId")
        nullableStringAdapter.toJson(writer, value.packageId)
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.name("one_time")
        booleanAdapter.toJson(writer, value.oneTimePackage)
        writer.name("sub_active")
        booleanAdapter.toJson(writer, value.subscriptionActive)
        writer.endObject()
    }
}
