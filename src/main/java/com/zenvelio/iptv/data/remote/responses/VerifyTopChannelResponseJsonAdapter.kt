/*
 * Reads and writes VerifyTopChannelResponse as a JSON object with "success" and "message_code"
 * keys. fromJson records in a bit mask whether "success" appeared. It then picks between the plain
 * constructor and Kotlin's defaults-aware constructor, so an absent flag still gets its declared
 * default. The reflective constructor is looked up the first time it is needed and cached in
 * constructorRef for later calls.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyTopChannelResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<VerifyTopChannelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message_code")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            setOf(), "success")
    private val signUpCodeAdapter: JsonAdapter<SignUpCode> = moshi.adapter(SignUpCode::class.java,
            setOf(), "message")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VerifyTopChannelResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyTopChannelResponse {
        var success: Boolean? = null
        var message: SignUpCode? = null
        var tmp_success_0 = success
        var tmp_message_1 = message
        // Every bit starts set, which means "use the default", and bit 0 stands for success.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is kept as null rather than replaced by the default false,
                    // because this still clears the bit.
                    tmp_success_0 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                // The Kotlin property is named message, but the JSON key is message_code, and both
                // names appear in the error.
                1 -> tmp_message_1 = signUpCodeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message_code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, so success was present and the direct
        // constructor suffices. For example, an object holding only "message_code" leaves mask0 at
        // -1 and takes the else branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            VerifyTopChannelResponse(
                    tmp_success_0,
                    tmp_message_1 ?: throw Util.missingProperty("message", "message_code", reader)
            )
        } else {
            // The extra Int is the mask telling the constructor which parameters take their
            // defaults, and the marker parameter is passed as null. The lookup is cached because
            // reflection is slow compared with a direct call.
            val localConstructor: Constructor<VerifyTopChannelResponse> = this.constructorRef ?:
            VerifyTopChannelResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType
                    , SignUpCode::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
                it
            }
            localConstructor.newInstance(
                    tmp_success_0, 
                    tmp_message_1 ?: throw Util.missingProperty("message", "message_code", reader), 
                    mask0, 
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VerifyTopChannelResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("message_code")
        signUpCodeAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor stored by one thread is seen by others. Concurrent first
     * calls may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyTopChannelResponse>? = null
}
