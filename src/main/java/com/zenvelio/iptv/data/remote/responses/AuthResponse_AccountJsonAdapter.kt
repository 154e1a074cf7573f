/*
 * Reads and writes the account object nested in AuthResponse, mapping six snake_case keys onto the
 * Account properties. fromJson fills local variables and clears one mask bit for each key it sees.
 * It then uses the plain constructor if all six keys arrived, or the cached default-arguments
 * constructor otherwise. postpaid is the only non-nullable value, so it alone rejects JSON null,
 * while the other five accept it. toJson always writes all six keys in declaration order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthResponse_AccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthResponse.Account>() {
    /**
     * The order here fixes the indices 0 to 5 in the when below and the bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("server_time", "login",
        "partner_id", "postpaid", "package_name", "package_expire")

    /**
     * Serves both server_time and package_expire; nullableStringAdapter likewise serves both login
     * and package_name.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "serverTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "login")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "partnerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "postpaid")

    @Volatile
    private var constructorRef: Constructor<AuthResponse.Account>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AuthResponse.Account").append(')') }

    override fun fromJson(reader: JsonReader): AuthResponse.Account {
        // false is only a placeholder: if postpaid is absent its mask bit stays set, and the
        // constructor substitutes the declared default.
        var postpaid: Boolean = false
        var serverTime: Long? = null
        var login: String? = null
        var partnerId: Int? = null
        var packageName: String? = null
        var packageExpire: Long? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serverTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    login = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    partnerId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit JSON null for postpaid throws a JsonDataException naming the
                    // property and the reader's path.
                    postpaid = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postpaid", "postpaid", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    packageExpire = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        return if (mask == 0xffffffc0.toInt()) {
            AuthResponse.Account(
                serverTime = serverTime,
                login = login,
                partnerId = partnerId,
                postpaid = postpaid,
                packageName = packageName,
                packageExpire = packageExpire
            )
        } else {
            // Absent properties take their defaults through the synthetic default-arguments constructor.
            val localConstructorRef = this.constructorRef
                ?: AuthResponse.Account::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments must follow the parameter types given to getDeclaredConstructor: the six
            // properties, then the mask, then null for the marker parameter.
            localConstructorRef.newInstance(
                serverTime,
                login,
                partnerId,
                postpaid,
                packageName,
                packageExpire,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthResponse.Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("server_time")
        nullableLongAdapter.toJson(writer, value_.serverTime)
        writer.name("login")
        nullableStringAdapter.toJson(writer, value_.login)
        writer.name("partner_id")
        nullableIntAdapter.toJson(writer, value_.partnerId)
        writer.name("postpaid")
        booleanAdapter.toJson(writer, value_.postpaid)
        writer.name("package_name")
        nullableStringAdapter.toJson(writer, value_.packageName)
        writer.name("package_expire")
        nullableLongAdapter.toJson(writer, value_.packageExpire)
        writer.endObject()
    }
}
