/*
 * Pairs each region with a numeric code; fromCode returns the entry with that code, or null if
 * none matches.
 */
package com.zenvelio.iptv.data.remote.responses

enum class RegionCode(
    val code: Int,
    val region: String
) {
    EUROPE(code = 0, region = "Europe"),
    CANADA(code = 1, region = "Canada"),
    USA(code = 2, region = "USA"),
    AUSTRALIA(code = 3, region = "Australia")
    ;

    companion object {
        fun fromCode(code: Int) = values().find { it.code == code }
    }
}
