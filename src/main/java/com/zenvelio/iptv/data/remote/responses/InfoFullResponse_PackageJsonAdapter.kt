/*
 * Converts InfoFullResponse.Package to and from an object with five optional keys: remain, price,
 * gratis, expire and name. Each key uses a nullable adapter for its type, and price and name share
 * the String one. fromJson clears one mask0 bit per key seen. It calls the plain constructor only
 * when all five were present. Otherwise the reflectively found defaults constructor fills in the
 * rest, and it is cached in constructorRef. toJson writes all five keys in the same fixed order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.zenvelio.iptv.data.remote.responses.InfoFullResponse.Package
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class InfoFullResponse_PackageJsonAdapter(moshi: Moshi) : JsonAdapter<Package>()
{
    /**
     * Indexes 0 to 4 follow this order and match mask bits 1, 2, 4, 8 and 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remain", "price", "gratis",
            "expire", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "remain")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "gratis")

    /**
     * Date has no adapter built into Moshi, so the Moshi passed in must provide one. That adapter
     * decides the accepted date format.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
            emptySet(), "expire")

    @Volatile
    private var constructorRef: Constructor<Package>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InfoFullResponse.Package").append(')')
    }

    override fun fromJson(reader: JsonReader): Package {
        var remain: Int? = null
        var price: String? = null
        var gratis: Boolean? = null
        var expire: Date? = null
        var name: String? = null
        // Five low bits, one per parameter, start set and are cleared as keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // remain
                    remain = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // price
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // gratis
                    gratis = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // expire
                    expire = nullableDateAdapter.fromJson(reader)
                    // Bit 8 marks expire.
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the five low bits cleared, meaning all keys were read. For example,
        // {"remain":3,"name":"x"} gives -1 & ~1 & ~0x10 = 0xffffffee, so the reflective branch
        // runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            return Package(
                remain = remain,
                price = price,
                gratis = gratis,
                expire = expire,
                name = name
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Package> = this.constructorRef ?:
                Package::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, Date::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Values are passed in constructor order, then mask0 so unset bits take defaults, then
            // null for the marker.
            return localConstructor.newInstance(
                remain,
                price,
                gratis,
                expire,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Package?) {
        // Null throws; callers must wrap the adapter with nullSafe() to accept null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remain")
        nullableIntAdapter.toJson(writer, value.remain)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("gratis")
        nullableBooleanAdapter.toJson(writer, value.gratis)
        writer.name("expire")
        nullableDateAdapter.toJson(writer, value.expire)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
