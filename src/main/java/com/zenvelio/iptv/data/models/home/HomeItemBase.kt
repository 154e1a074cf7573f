/*
 * Fields shared by home items; id starts at -1, strings empty.
 */
package com.zenvelio.iptv.data.models.home

abstract class HomeItemBase {
    var id: Long = -1
    var title: String = ""
    var desc: String = ""
    var bigImage: String = ""
    var smallImage: String = ""
    var stream: String = ""
}
