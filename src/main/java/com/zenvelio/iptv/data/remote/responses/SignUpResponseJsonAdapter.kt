/*
 * Converts SignUpResponse to and from a JSON object with two optional keys, "message" and "msg",
 * and passes each nested object to the Moshi adapter for its own type. fromJson accepts the keys
 * in any order and records which ones appeared in mask0. When both appeared, it builds the object
 * with the plain constructor. When either is missing, it uses a reflectively found constructor,
 * cached in constructorRef, which lets Kotlin fill in defaults. toJson writes the two names in a
 * fixed order.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse>() {

    /**
     * selectName gives 0 for "message", 1 for "msg" and -1 for any other key, which fromJson skips
     * along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "msg")

    private val nullableMessageAdapter: JsonAdapter<SignUpResponse.Message?> =
        moshi.adapter(SignUpResponse.Message::class.java, emptySet(), "message")

    private val nullableMsgAdapter: JsonAdapter<SignUpResponse.Msg?> =
        moshi.adapter(SignUpResponse.Msg::class.java, emptySet(), "msg")

    @Volatile
    private var constructorRef: Constructor<SignUpResponse>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SignUpResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SignUpResponse {
        reader.beginObject()
        var message: SignUpResponse.Message? = null
        var msg: SignUpResponse.Msg? = null
        // One bit per property; a cleared bit means the value was read from JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = nullableMessageAdapter.fromJson(reader)
                    // A JSON null here still clears the bit, so an explicit null replaces the
                    // property's default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    msg = nullableMsgAdapter.fromJson(reader)
                    mask0 = mask0 and (-3)
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, with bits 0 and 1 cleared, meaning both keys were seen; with only
        // "message" present, mask0 is -2 and the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            SignUpResponse(
                message = message,
                msg = msg,
            )
        } else {
            // Kotlin's defaults constructor takes the values, then an int mask, then a marker; for
            // each set bit it ignores the null passed in and uses that parameter's default
            // instead.
            val localConstructor: Constructor<SignUpResponse> = this.constructorRef ?:
                SignUpResponse::class.java.getDeclaredConstructor(SignUpResponse.Message::class.java,
                    SignUpResponse.Msg::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                message,
                msg,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignUpResponse?) {
        // A null top-level value is refused here; wrap the adapter with nullSafe() to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableMessageAdapter.toJson(writer, value_.message)
        writer.name("msg")
        nullableMsgAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
