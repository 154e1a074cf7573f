/*
 * Classifies VOD groups by visibility through integer codes and tells which kinds are protected.
 */
package com.zenvelio.iptv.data.models.vod

enum class VodGroupContentType (private val type: Int) {
    NORMAL(0),
    ADULT(1),
    HIDDEN(2),
    FAVORITES(Int.MAX_VALUE),
    UNKNOWN(Int.MIN_VALUE);

    /**
     * True only for ADULT and HIDDEN; NORMAL, FAVORITES and UNKNOWN are unprotected.
     */
    fun isProtected(): Boolean {
        return this == ADULT || this == HIDDEN
    }

    fun toReceivedInt() = type

    companion object {
        /**
         * Scans in declaration order: 1 gives ADULT, 5 gives UNKNOWN.
         */
        fun valueOf(type: Int): VodGroupContentType {
            VodGroupContentType.values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
