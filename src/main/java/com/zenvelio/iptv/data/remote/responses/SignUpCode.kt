/*
 * Maps integer sign-up result codes from JSON to enum constants and back. Adapter lets Moshi turn
 * any code outside the listed values into UNKNOWN_ERROR.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class SignUpCode(val value: Int) {
    UNKNOWN_ERROR(40),
    OTP_SENT(30),
    SMS_GATEWAY_ERROR(31),
    ALREADY_REGISTERED(32),
    INVALID_SMS_CODE(33),
    PACKAGE_NOT_FOUND(34),
    REGISTRATION_SUCCESS(35);

    class Adapter {
        @FromJson
        fun fromJson(value: Int): SignUpCode {
            return valueOf(value) ?: UNKNOWN_ERROR
        }

        @ToJson
        fun toJson(action: SignUpCode): Int {
            return action.value
        }
    }

    companion object {
        /**
         * Returns null for a null or unlisted code, for example 99. This overload takes Int?,
         * unlike the built-in valueOf(String).
         */
        fun valueOf(code: Int?): SignUpCode? = SignUpCode.values().firstOrNull { it.value == code }
    }
}
