/*
 * Maps BillingServiceResponse to and from a JSON object with the nullable keys success and
 * message_code. fromJson tracks the keys it sees in a mask and uses the plain constructor only
 * when both appear. Otherwise it calls the default-arguments constructor, which is looked up by
 * reflection once and cached. toJson rejects a null value and always writes both keys.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BillingServiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingServiceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message_code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "messageCode")

    /**
     * Stays null until a body arrives without one of the keys; concurrent first lookups find the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BillingServiceResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BillingServiceResponse").append(')') }

    override fun fromJson(reader: JsonReader): BillingServiceResponse {
        var success: Boolean? = null
        var messageCode: Int? = null
        // Bit 0 stands for success and bit 1 for message_code, and 0xfffffffc means both were
        // read. Example: {"success":true} leaves 0xfffffffe, so messageCode takes its default,
        // which is null in BillingServiceResponse, the same result an explicit null gives.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    messageCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Any other key is discarded along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        return if (mask == 0xfffffffc.toInt()) {
            BillingServiceResponse(
                success = success,
                messageCode = messageCode
            )
        } else {
            // Absent properties take their defaults through the synthetic default-arguments constructor.
            val localConstructorRef = this.constructorRef
                ?: BillingServiceResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructorRef.newInstance(
                success,
                messageCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillingServiceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("message_code")
        nullableIntAdapter.toJson(writer, value_.messageCode)
        writer.endObject()
    }
}
