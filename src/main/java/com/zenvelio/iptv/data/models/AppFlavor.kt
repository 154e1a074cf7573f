/*
 * Lists the app flavors, each paired with the lowercase string held in value.
 */
package com.zenvelio.iptv.data.models

enum class AppFlavor(val value: String) {
    GSS("gss"),
    OTTMK("ottmk"),
    GO4YU("go4yu"),
    CATELEKOM("catelekom"),
    BHBOSTEL("bhbostel"),
    ARENA("arena"),
    SUPERNOVA("supernova"),
    TOP_CHANNEL("topchannel"),
    KLIKTV("kliktv"),
    MPLAY("arena")
}
