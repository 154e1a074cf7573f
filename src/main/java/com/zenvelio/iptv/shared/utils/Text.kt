package com.zenvelio.iptv.shared.utils

object Text {
    @JvmStatic
    val EMPTY: String = ""
}
