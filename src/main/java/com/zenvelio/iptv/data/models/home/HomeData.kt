/*
 * Holds the home screen's content as four lists, all empty by default; only promoList can't be
 * reassigned.
 */
package com.zenvelio.iptv.data.models.home

class HomeData(
    val promoList: MutableList<HomeItemPromo?> = ArrayList(),
    var streamMovieList: MutableList<HomeItemStream?> = ArrayList(),
    var streamShowList: MutableList<HomeItemStream?> = ArrayList(),
    var streamVodList: MutableList<HomeItemStream?> = ArrayList()
)
