/*
 * Converts SignUpTopChannelResponse to and from JSON, with "success" as an optional Boolean and
 * "message_code" as a required SignUpCode. fromJson tracks only "success" in mask0, because it is
 * the only property with a default. "message_code" has no bit: a JSON null for it throws
 * unexpectedNull at once, and a missing key throws missingProperty when the object is built. When
 * "success" is absent, a cached reflective constructor applies its default of false. toJson writes
 * "success" and then "message_code".
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpTopChannelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpTopChannelResponse>() {

    /**
     * Index 0 maps to "success" and index 1 to "message_code".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message_code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    /**
     * The "message" argument is the Kotlin property name, which differs from its JSON key
     * "message_code"; both names appear in the error messages below.
     */
    private val signUpCodeAdapter: JsonAdapter<SignUpCode> = moshi.adapter(SignUpCode::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<SignUpTopChannelResponse>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("SignUpTopChannelResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SignUpTopChannelResponse {
        reader.beginObject()
        var success: Boolean? = null
        var message: SignUpCode? = null
        // Bit 0 is cleared once "success" is read; otherwise its default applies.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // -2 clears bit 0; an explicit JSON null for "success" clears it too, so that
                    // object gets success = null rather than false.
                    mask0 = mask0 and (-2)
                }

                // A null SignUpCode from the adapter is rejected here, so message stays null only
                // when the key never appeared.
                1 -> message = signUpCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message_code", reader)
            }
        }
        reader.endObject()
        // -2 means "success" was read, so no default is needed; for example, {"message_code":…}
        // alone leaves mask0 at -1, and success becomes false through the defaults constructor.
        return if (mask0 == -2) {
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            SignUpTopChannelResponse(
                success = success,
                message = message ?: throw Util.missingProperty("message", "message_code", reader)
            )
        } else {
            // The looked-up signature is boxed Boolean, SignUpCode, int mask, marker; it is looked
            // up once and then cached in constructorRef.
            val localConstructor: Constructor<SignUpTopChannelResponse> =
                this.constructorRef ?:
                        SignUpTopChannelResponse::class.java
                            .getDeclaredConstructor(Boolean::class.javaObjectType, SignUpCode::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            localConstructor.newInstance(
                success,
                message ?: throw Util.missingProperty("message", "message_code", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignUpTopChannelResponse?) {
        // A null response cannot be written by this adapter unless it is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("message_code")
        signUpCodeAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
