/*
 * Home item adding nullable location and phone, null until set.
 */
package com.zenvelio.iptv.data.models.home

class HomeItemPromo : HomeItemBase() {
    var location: String? = null
    var phone: String? = null
}
