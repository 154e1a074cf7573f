/*
 * Platform kinds, each carrying its lowercase string in value.
 */
package com.zenvelio.iptv.shared.utils

enum class Platform(val value: String) {
    MOBILE("mobile"),
    SMARTTV("smarttv")
}
