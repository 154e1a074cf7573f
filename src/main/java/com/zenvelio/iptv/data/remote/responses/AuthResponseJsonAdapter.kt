/*
 * Converts AuthResponse to and from a JSON object with the keys account, sid_name, sid and error,
 * handing each value to an adapter taken from the supplied Moshi instance. Reading records in a
 * bit mask which keys appeared. It then builds the result with the plain constructor when all four
 * were seen, or otherwise with the default-arguments constructor, which is found by reflection
 * once and cached. Writing emits all four keys in a fixed order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthResponse>() {
    /**
     * Positions in this list are the indices selectName returns below, so reordering it changes
     * which variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "sid_name", "sid",
        "error")

    private val nullableAccountAdapter: JsonAdapter<AuthResponse.Account?> =
        moshi.adapter(AuthResponse.Account::class.java, emptySet(), "account")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sidName")

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
        emptySet(), "error")

    /**
     * Looked up only when the first response arrives with a key missing; concurrent first calls
     * may each look it up, and the last one stored is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AuthResponse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }

    override fun fromJson(reader: JsonReader): AuthResponse {
        var account: AuthResponse.Account? = null
        var sidName: String? = null
        var sid: String? = null
        var error: Error? = null
        // Starts with every bit set, and reading key i clears bit i, so a key sent as JSON null
        // still counts as present and gives null rather than the default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    account = nullableAccountAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    sidName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    sid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    error = nullableErrorAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        return if (mask == 0xfffffff0.toInt()) {
            AuthResponse(
                account = account,
                sidName = sidName,
                sid = sid,
                error = error
            )
        } else {
            // Absent properties take their defaults through the synthetic default-arguments constructor.
            val localConstructorRef = this.constructorRef
                ?: AuthResponse::class.java.getDeclaredConstructor(AuthResponse.Account::class.java,
                    String::class.java, String::class.java, Error::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructorRef.newInstance(
                account,
                sidName,
                sid,
                error,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties go through the nullable adapters, and whether their keys then appear
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("account")
        nullableAccountAdapter.toJson(writer, value_.account)
        writer.name("sid_name")
        nullableStringAdapter.toJson(writer, value_.sidName)
        writer.name("sid")
        nullableStringAdapter.toJson(writer, value_.sid)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
