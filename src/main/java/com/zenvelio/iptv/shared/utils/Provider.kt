/*
 * Providers, each with a value string; MPLAY and ARENA share "arena".
 */
package com.zenvelio.iptv.shared.utils

enum class Provider(val value: String) {
    MTEL("go4yu"),
    ARENA("arena"),
    APOLLON("apollon"),
    KLIK("kliktv"),
    MPLAY("arena")
}
