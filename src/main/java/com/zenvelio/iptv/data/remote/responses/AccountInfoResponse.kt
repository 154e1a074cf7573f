/*
 * Models the account information payload as a tree of Kotlin data classes, with nested types for
 * supported countries, adult-content defaults, payment details, advertisements and packages. Every
 * top-level property is a nullable var that defaults to null, so an instance can be built with any
 * subset of fields set, and callers must null-check each one. A companion map turns three-letter
 * country codes into display names.
 */
package com.zenvelio.iptv.data.remote.responses

import java.util.Date

data class AccountInfoResponse (
    var countries: List<CountrySupport>?=null,
    var defaultAcl: DefaultAcl?=null,
    var remain: String?=null,
    var price: String?=null,
    var account: String?=null,
    var platform: String?=null,
    var skype: String?=null,
    var infoplayPauseInterval: Int?=null,
    var hasPhoneAccount: Boolean?=null,
    var www: String?=null,
    var login: String?=null,
    var myInfoplay: MyInfoplay?=null,
    var ticker: String?=null,
    var statusInterval: Int?=null,
    var region: Int?=null,
    var vod: String?=null,
    var fwVersion: String?=null,
    var payment: Payment?=null,
    var advertisement: Advertisement?=null,
    var background: String?=null,
    var bg: String?=null,
    var messageInterval: Int?=null,
    var advertisements: List<AdvertisementItem>?=null,
    var defaultEpgImage: String?=null,
    var fwUrl: String?=null,
    var backgroundAndroid: String?=null,
    var support: String?=null,
    var reloadInterval: Int?=null,
    var email: String?=null,
    var expire: String?=null,
    var logo: String?=null,
    var packages: List<Package>?=null,
    var logo2: String?=null,
    var infoplayInterval: Int?=null
) {
    /**
     * Unlike the outer fields, these default to empty values rather than null, so reading name,
     * numbersList or icon never needs a null check; only name can be reassigned.
     */
    data class CountrySupport(
        var name: String  = "",
        val numbersList: List<String> = listOf(),
        val icon: String = "",
    )
    data class DefaultAcl(
        var adult: Adult?=null
    ) {
        data class Adult(
            var reset: Int?=null,
            var password: Int?=null
        )
    }

    /**
     * Has no properties, so an instance carries no data beyond its presence.
     */
    class MyInfoplay

    data class Payment(
        var account: String?=null,
        var bank: String?=null,
        var blz: String?=null,
        var accountOwner: String?=null,
        var company: String?=null,
        var iban: String?=null,
        var bic: String?=null
    )

    data class Advertisement(
        var size: List<Int>?=null,
        var url: List<String>?=null
    )

    /**
     * Every property except commercialLinksList lacks a default, so building an item requires all
     * seven of them; the link list is mutable and may be null.
     */
    data class AdvertisementItem(
        var advertId: Int,
        var name: String,
        var desc: String,
        var address: String,
        var phone: String,
        var imageBig: String,
        var imageSmall: String,
        var commercialLinksList: MutableList<String>?
    )

    /**
     * Here expire is a Date and remain an Int, whereas the outer class holds both as Strings.
     */
    data class Package(
        var remain: Int?=null,
        var price: String?=null,
        var gratis: Boolean?=null,
        var expire: Date?=null,
        var name: String?=null
    )

    companion object {
        /**
         * A lookup with get returns null for any code absent from the map, for example "FIN".
         */
        val countryMap = mapOf(
            "AUT" to "Austria", "GER" to "Germany", "SUI" to "Switzerland",
            "ITA" to "Italy", "ESP" to "Spain", "DEN" to "Denmark",
            "SWE" to "Sweden", "NOR" to "Norway", "FRA" to "France",
            "BEL" to "Belgium", "NED" to "Netherlands", "LUX" to "Luxemburg",
            "GBR" to "United Kingdom", "HRV" to "Croatia", "BIH" to "Bosna & Hercegovina",
            "MNE" to "Montenegro", "MKD" to "Macedonia", "SVN" to "Slovenia",
            "USA" to "United States", "AUS" to "Australia", "CAN" to "Canada",
            "SER" to "Serbia", "ALB" to "Albania"
        )

    }

}
