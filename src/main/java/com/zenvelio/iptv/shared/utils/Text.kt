package com.zenvelio.iptv.shared.utils

object Text {
    @JvmStatic
    val EMPTY: String = ""
}

const val EMPTY: String = ""

/**
 * The language code the API takes for a stored locale: "sr_RS" gives "sr", "en" stays "en".
 */
fun String.getApiLocale(): String = substringBefore("_")

@JvmName("apiLocaleOf")
fun getApiLocale(locale: String): String = locale.getApiLocale()
