/*
 * Identifies the VOD home group and pairs it with a string returned by toReceivedString.
 */
package com.zenvelio.iptv.data.models.vod

enum class VodHomeGroup (private val homeGroup: String?) {
    HOME("vod"),
    UNKNOWN("");

    fun toReceivedString() = homeGroup

    companion object {
        /**
         * Compares against the constant name, not the paired string, case-sensitively: "HOME"
         * gives HOME, while null or other input gives UNKNOWN.
         */
        fun getHomeGroupBy(type: String?): VodHomeGroup {
            VodHomeGroup.values().forEach {
                if (it.name == type) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
