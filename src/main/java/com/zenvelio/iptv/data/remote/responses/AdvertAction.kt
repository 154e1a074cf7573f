/*
 * Maps the integer advert action codes to enum constants and back. The nested Adapter decodes any
 * unknown code as NO_ACTION instead of failing.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class AdvertAction(val value: Int) {
    NO_ACTION(0),
    OPEN_TV(1),
    OPEN_RADIO(2),
    OPEN_VOD(3),
    OPEN_SELF_CARE(4);

    companion object {
        /**
         * Does a linear scan over the constants and returns null for a null or unmatched code.
         */
        fun valueOf(code: Int?): AdvertAction? {
            for (action in AdvertAction.values()) {
                if (action.value == code) return action
            }

            return null
        }
    }

    class Adapter {
        @FromJson
        fun fromJson(value: Int) =  AdvertAction.Companion.valueOf(value) ?: NO_ACTION

        @ToJson
        fun toJson(action: AdvertAction) = action.value
    }
}
