/*
 * Same extra fields as HomeItemPromo, plus a type defaulting to MOVIE.
 */
package com.zenvelio.iptv.data.models.home

class HomeItemVod : HomeItemBase() {
    var location: String? = null
    var phone: String? = null
    var type: HomeType = HomeType.MOVIE
}
