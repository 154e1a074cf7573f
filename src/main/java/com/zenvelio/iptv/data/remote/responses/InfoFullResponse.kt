/*
 * Holds the account info payload that Moshi parses from JSON and converts it into an
 * AccountInfoResponse. Plain fields are copied unchanged. Nested objects are rebuilt as
 * AccountInfoResponse types. The "countries" and "advertisements" arrays arrive as untyped
 * positional lists, and getAccountInfo reads them by index and casts each value. The nested
 * classes match the JSON objects and are only read during that conversion.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null and does not fail parsing.
 */
@JsonClass(generateAdapter = true)
data class InfoFullResponse(@Json(name = "countries") var countries: List<List<Any>>? = null,
                       @Json(name = "defaultAcl") var defaultAcl: DefaultAcl? = null,
                       @Json(name = "remain") var remain: String? = null,
                       @Json(name = "price") var price: String? = null,
                       @Json(name = "account") var account: String? = null,
                       @Json(name = "platform") var platform: String? = null,
                       @Json(name = "skype") var skype: String? = null,
                       @Json(name = "infoplayPauseInterval") var infoplayPauseInterval: Int? = null,
                       @Json(name = "has_phone_account") var hasPhoneAccount: Boolean? = null,
                       @Json(name = "www") var www: String? = null,
                       @Json(name = "login") var login: String? = null,
                       @Json(name = "myInfoplay") var myInfoplay: MyInfoplay? = null,
                       @Json(name = "ticker") var ticker: String? = null,
                       @Json(name = "statusInterval") var statusInterval: Int? = null,
                       @Json(name = "region") var region: Int? =null,
                       @Json(name = "vod") var vod: String? = null,
                       @Json(name = "fwVersion") var fwVersion: String? = null,
                       @Json(name = "payment") var payment: Payment? = null,
                       @Json(name = "background") var background: String? = null,
                       @Json(name = "bg") var bg: String? = null,
                       @Json(name = "messageInterval") var messageInterval: Int? = null,
                       @Json(name = "advertisements") var advertisements: List<List<Any>>? = null,
                       @Json(name = "defaultEpgImage") var defaultEpgImage: String? = null,
                       @Json(name = "fw_url") var fwUrl: String? = null,
                       @Json(name = "background_android") var backgroundAndroid: String? = null,
                       @Json(name = "support") var support: String? = null,
                       @Json(name = "reloadInterval") var reloadInterval: Int? = null,
                       @Json(name = "email") var email: String? = null,
                       @Json(name = "expire") var expire: String? = null,
                       @Json(name = "logo") var logo: String? = null,
                       @Json(name = "packages") var packages: List<Package?>? = null,
                       @Json(name = "logo2") var logo2: String? = null,
                       @Json(name = "infoplayInterval") var infoplayInterval: Int? = null) {


    // Builds a new AccountInfoResponse on each call and leaves this object unchanged. A null
    // countries, advertisements or packages array gives a null list, while payment, defaultAcl and
    // the two placeholder objects are always created, even when their source is null.
    fun getAccountInfo(): AccountInfoResponse{
        // A country code missing from countryMap becomes an empty name rather than null.
        val countryMap = AccountInfoResponse.countryMap

        // Each country item must be a positional array of at least three values: a code string, a
        // list of IP strings and a second name string. Any other shape throws during the cast or
        // the index read.
        val countriesList = countries?.map { countryItemList ->
            val countryName = countryMap[countryItemList[0] as String] ?: ""
            val ipList = countryItemList[1] as List<String>
            val countryName2 = countryItemList[2] as String

            AccountInfoResponse.CountrySupport(countryName, ipList, countryName2)
        }

        // The reset value is stored under defaultAclAdult and the password under
        // defaultAclAdultReset, and they are passed to Adult in that order. If defaultAcl or adult
        // is null, both values are null.
        val defaultAclAdult = defaultAcl?.adult?.reset
        val defaultAclAdultReset = defaultAcl?.adult?.password
        val defaultAclAdultValue = AccountInfoResponse.DefaultAcl(
            AccountInfoResponse.DefaultAcl.Adult(defaultAclAdult, defaultAclAdultReset)
        )

        // MyInfoplay has no fields, so an empty instance is passed whatever the JSON held.
        val myInfoplayValue = AccountInfoResponse.MyInfoplay()

        // When payment is null, all seven values are null but a Payment object is still built.
        val paymentValue = AccountInfoResponse.Payment(
            this@InfoFullResponse.payment?.account,
            this@InfoFullResponse.payment?.bank,
            this@InfoFullResponse.payment?.blz,
            this@InfoFullResponse.payment?.accountOwner,
            this@InfoFullResponse.payment?.company,
            this@InfoFullResponse.payment?.iban,
            this@InfoFullResponse.payment?.bic
        )

        // Passed empty. The parsed advertisement rows go separately in listAdvertisementsList.
        val advertisementsValue = AccountInfoResponse.Advertisement()

        val listAdvertisementsList = advertisements?.map { advertisementItemList ->
            val param0 = (advertisementItemList[0] as Double).toInt()
            val param1 = advertisementItemList[1] as String
            // Indexes 2 and 6 are skipped, so each advertisement row needs at least ten entries.
            val param2 = advertisementItemList[3] as String
            val param3 = advertisementItemList[4] as String
            val param4 = advertisementItemList[5] as String
            val param5 = advertisementItemList[7] as String
            val param6 = advertisementItemList[8] as String
            // This cast is unchecked, so the element types are not verified until the strings are
            // read.
            val param7 = advertisementItemList[9] as MutableList<String>
            AccountInfoResponse.AdvertisementItem(param0, param1, param2, param3, param4, param5, param6, param7)
        }

        // Entries may still be null when the JSON array holds null items
        val packagesList = packages?.map {
            // For a null entry, all five values are null, but a Package is still created.
            val param0 = it?.remain
            val param1 = it?.price
            val param2 = it?.gratis
            val param3 = it?.expire
            val param4 = it?.name
            AccountInfoResponse.Package(param0, param1, param2, param3, param4)
        }

        // The arguments are positional and must follow the AccountInfoResponse constructor order.
        // The empty advertisementsValue comes before background, and the parsed list comes after
        // messageInterval.
        return AccountInfoResponse(
            countriesList,
            defaultAclAdultValue,
            remain,
            price,
            account,
            platform,
            skype,
            infoplayPauseInterval,
            hasPhoneAccount,
            www,
            login,
            myInfoplayValue,
            ticker,
            statusInterval,
            region,
            vod,
            fwVersion,
            paymentValue,
            advertisementsValue,
            background,
            bg,
            messageInterval,
            listAdvertisementsList,
            defaultEpgImage,
            fwUrl,
            backgroundAndroid,
            support,
            reloadInterval,
            email,
            expire,
            logo,
            packagesList,
            logo2,
            infoplayInterval
        )
    }

    // Matches the "defaultAcl" object, whose only key, "adult", holds two integer flags.
    @JsonClass(generateAdapter = true)
    data class DefaultAcl (
        @Json(name = "adult") var adult: Adult? = null
    ){
        @JsonClass(generateAdapter = true)
        data class Adult (
            @Json(name = "reset") var reset: Int? = null,
            @Json(name = "password") var password: Int? = null
        )
    }

    // It has no properties, so any keys inside "myInfoplay" are dropped while parsing.
    @JsonClass(generateAdapter = true)
    class MyInfoplay

    @JsonClass(generateAdapter = true)
    data class Payment (
        @Json(name = "account") var account: String? = null,
        @Json(name = "bank") var bank: String? = null,
        @Json(name = "blz") var blz: String? = null,
        @Json(name = "account_owner") var accountOwner: String? = null,
        @Json(name = "company") var company: String? = null,
        @Json(name = "iban") var iban: String? = null,
        @Json(name = "bic") var bic: String? = null
    )

    // Moshi has no built-in Date adapter, so reading "expire" relies on one being registered with
    // the Moshi instance that parses this class.
    @JsonClass(generateAdapter = true)
    data class Package (
        @Json(name = "remain") var remain: Int? = null,
        @Json(name = "price") var price: String? = null,
        @Json(name = "gratis") var gratis: Boolean? = null,
        @Json(name = "expire") var expire: Date? = null,
        @Json(name = "name") var name: String? = null
    )

    // Without @Json, the JSON key is the property name, "size".
    @JsonClass(generateAdapter = true)
    data class Advertisement(
        var size: List<Any>? = null
    )
}
