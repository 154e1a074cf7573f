/*
 * Holds one payment package entry as decoded by Moshi and passed between Android components as a
 * Parcelable. Its status arrives as an integer and is turned into a SubscriptionStatus by the
 * nested adapter.
 */
package com.zenvelio.iptv.data.remote.responses

import android.os.Parcelable
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter uses the Kotlin default of any field missing from the JSON, so an
 * empty object decodes to all nulls, false flags and INACTIVE.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentPackagesResponseItem(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "serviceId") val serviceId: Int? = null,
    @Json(name = "billingAccountId") val billingAccountId: Int? = null,
    @Json(name = "packageId") val packageId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "status")
    val status: SubscriptionStatus = SubscriptionStatus.INACTIVE,
    @Json(name = "price") val price: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "one_time") var oneTimePackage: Boolean = false,
    @Json(name = "can_deactivate") var canDeactivate: Boolean = false,
    @Json(name = "can_activate") var canActivate: Boolean = false,
    @Json(name = "next_charge_at") val nextChargeDate: Long? = null,
    @Json(name = "change_after") val changePossibleAfter: Long? = null,
    @Json(name = "expires_at") val expirationDate: Long? = null,
    @Json(name = "subscription") val subscription: Boolean? = null,
    @Json(name = "duration") val duration: Int? = null,
) : Parcelable {
    /**
     * Its methods take effect only once an instance is added to the Moshi builder that decodes
     * this class.
     */
    class Adapter {
        /**
         * SubscriptionStatus.valueOf(Int) does the mapping, so an integer it does not recognise
         * gets whatever that method gives for it.
         */
        @FromJson
        fun fromJson(value: Int): SubscriptionStatus = SubscriptionStatus.valueOf(value)

        @ToJson
        fun toJson(status: SubscriptionStatus): Int = status.toValue()
    }
}
