/*
 * Converts PaymentPackagesResponseItem to and from a JSON object with Moshi. fromJson walks the
 * object's keys through the options table and reads each known key with a delegate adapter for its
 * type. It records which keys it has seen in a bit mask and skips unknown keys. When every key was
 * present, the primary constructor is called directly. Otherwise the class's defaults constructor
 * is looked up once by reflection, cached in constructorRef and passed the mask, so absent
 * parameters take their declared defaults. toJson writes all sixteen keys back under the same JSON
 * names.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class PaymentPackagesResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentPackagesResponseItem>() {

    /**
     * The constructor is looked up lazily. The field is volatile so that a reference stored by one
     * thread is seen by other threads, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentPackagesResponseItem>? = null

    /**
     * A key's position in this list is the index selectName returns, so the list must stay in step
     * with the when branches in fromJson. For example, index 8 is "one_time", which fills
     * oneTimePackage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","serviceId",
     "billingAccountId", "packageId","name", "status","price", "description","one_time"
      , "can_deactivate",
            "can_activate","next_charge_at","change_after","expires_at","subscription","duration"
    )

    /**
     * The third argument is the property name Moshi puts in error messages. This one delegate
     * reads id, serviceId, billingAccountId and duration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "packageId")

    private val subscriptionStatusAdapter: JsonAdapter<SubscriptionStatus> =
        moshi.adapter(SubscriptionStatus::class.java, emptySet(), "status")

    /**
     * This non-null delegate is shared by the three required flags: one_time, can_deactivate and
     * can_activate.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "oneTimePackage")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "nextChargeDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "subscription")

    /**
     * 49 is only the starting capacity of the builder.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PaymentPackagesResponseItem").append(')')
    }

    public override fun fromJson(reader: JsonReader): PaymentPackagesResponseItem {
        var id: Int? = null
        var serviceId: Int? = null
        var billingAccountId: Int? = null
        var packageId: String? = null
        var name: String? = null
        var status: SubscriptionStatus? = null
        var price: String? = null
        var description: String? = null
        // The three required flags start as false rather than null. The defaults constructor takes
        // them as primitive booleans, and reflection cannot pass null to a primitive parameter
        // when the key is absent.
        var oneTimePackage: Boolean? = false
        var canDeactivate: Boolean? = false
        var canActivate: Boolean? = false
        var nextChargeDate: Long? = null
        var changePossibleAfter: Long? = null
        var expirationDate: Long? = null
        var subscription: Boolean? = null
        var duration: Int? = null

        reader.beginObject()
        // Bit i stands for option i. Starting at -1 marks every parameter as absent, and each
        // branch clears its bit once its key has been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys give -1. Both the name and the value must be consumed so that
                    // the reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    serviceId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    billingAccountId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    packageId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    status = this.subscriptionStatusAdapter.fromJson(reader)
                    // A JSON null here is rejected with an error that names both the property and
                    // the JSON key, because status is required in the model.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    price = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    oneTimePackage = this.booleanAdapter.fromJson(reader)
                    if (oneTimePackage == null) {
                        throw Util.unexpectedNull("oneTimePackage","one_time", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    canDeactivate = this.booleanAdapter.fromJson(reader)
                    if (canDeactivate == null) {
                        throw Util.unexpectedNull("canDeactivate", "can_deactivate", reader)
                    }
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    canActivate = this.booleanAdapter.fromJson(reader)
                    if (canActivate == null) {
                        throw Util.unexpectedNull("canActivate", "can_activate", reader)
                    }
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    nextChargeDate = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    changePossibleAfter = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    expirationDate = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    subscription = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    duration = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
            }
        }
        reader.endObject()
        // -65536 is 0xFFFF0000, meaning all sixteen low bits are cleared and every key appeared.
        // If only duration was missing, bit 15 stays set and mask0 is -32768, so the reflective
        // branch is taken.
        return if (mask0 == -65536) {
            // All parameters with defaults are set, invoke the constructor directly
            PaymentPackagesResponseItem(
                id = id,
                serviceId = serviceId,
                billingAccountId = billingAccountId,
                packageId = packageId,
                name = name,
                status = status!!,
                price = price,
                description = description,
                oneTimePackage = oneTimePackage!!,
                canDeactivate = canDeactivate!!,
                canActivate = canActivate!!,
                nextChargeDate = nextChargeDate,
                changePossibleAfter = changePossibleAfter,
                expirationDate = expirationDate,
                subscription = subscription,
                duration = duration
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localRef = constructorRef
            if (localRef == null) {
                // The parameter list mirrors the class's synthetic defaults constructor: the
                // sixteen properties with their boxed or primitive types, then an Int mask and the
                // marker. Any mismatch makes the lookup fail with NoSuchMethodException.
                localRef = PaymentPackagesResponseItem::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    SubscriptionStatus::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The constructor is stored only after a successful lookup, so later calls skip
                // reflection.
                this.constructorRef = localRef
            }
            // mask0 tells the constructor which arguments to replace with their defaults, and the
            // trailing null fills the marker slot.
            localRef.newInstance(id, serviceId,billingAccountId, packageId, name, status,
                    price, description, oneTimePackage, canDeactivate, canActivate, nextChargeDate,
                    changePossibleAfter, expirationDate, subscription, duration,  mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentPackagesResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written unconditionally, under the same JSON names that fromJson matches,
        // so this output can be read back by fromJson.
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("serviceId")
        this.nullableIntAdapter.toJson(writer, value_.serviceId)
        writer.name("billingAccountId")
        this.nullableIntAdapter.toJson(writer, value_.billingAccountId)
        writer.name("packageId")
        this.nullableStringAdapter.toJson(writer, value_.packageId)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("status")
        this.subscriptionStatusAdapter.toJson(writer, value_.status)
        writer.name("price")
        this.nullableStringAdapter.toJson(writer, value_.price)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("one_time")
        this.booleanAdapter.toJson(writer, value_.oneTimePackage)
        writer.name("can_deactivate")
        this.booleanAdapter.toJson(writer, value_.canDeactivate)
        writer.name("can_activate")
        this.booleanAdapter.toJson(writer, value_.canActivate)
        writer.name("next_charge_at")
        this.nullableLongAdapter.toJson(writer, value_.nextChargeDate)
        writer.name("change_after")
        this.nullableLongAdapter.toJson(writer, value_.changePossibleAfter)
        writer.name("expires_at")
        this.nullableLongAdapter.toJson(writer, value_.expirationDate)
        writer.name("subscription")
        this.nullableBooleanAdapter.toJson(writer, value_.subscription)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
