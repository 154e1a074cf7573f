/*
 * Maps VOD content kinds to integer codes and back, falling back to UNKNOWN for unmatched codes.
 */
package com.zenvelio.iptv.data.models.vod

enum class VodContentType (private val type: Int) {
    MOVIES(0),
    TV_SHOWS(1),
    SEASON(2),
    EPISODE(3),
    UNKNOWN(Int.MAX_VALUE);

    fun toReceivedInt() = type

    companion object {
        /**
         * Scans in declaration order, and no code is null, so null or 7 gives UNKNOWN while 2
         * gives SEASON.
         */
        fun valueOf(type: Int?): VodContentType {
            VodContentType.values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
