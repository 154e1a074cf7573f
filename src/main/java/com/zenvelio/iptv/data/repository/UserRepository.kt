/*
 * Declares the account-side data contract: login, sign-up and verification, push token
 * registration, postpaid and prepaid billing, home and account info, adverts, configuration and
 * password change. Every call is a suspend function that returns a DataResource holding a success
 * payload and an error type. Most calls use ResourceError for errors, but registerUser and
 * verifyUser report failures as SignUpResponse. Many parameters are nullable, so implementations
 * receive nulls rather than rejecting them at the call site.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.models.home.HomeData
import com.zenvelio.iptv.data.remote.responses.AccountInfoResponse
import com.zenvelio.iptv.data.remote.responses.ActiveBillingResponseItem
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.remote.responses.BillingServiceResponse
import com.zenvelio.iptv.data.remote.responses.ConfigurationResponse
import com.zenvelio.iptv.data.remote.responses.Country
import com.zenvelio.iptv.data.remote.responses.ErrorResponse
import com.zenvelio.iptv.data.remote.responses.MobAdvertsResponse
import com.zenvelio.iptv.data.remote.responses.PasswordChangeResponse
import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.zenvelio.iptv.data.remote.responses.RequestOTPResponse
import com.zenvelio.iptv.data.remote.responses.SelfCareResponse
import com.zenvelio.iptv.data.remote.responses.ServicesListResponseItem
import com.zenvelio.iptv.data.remote.responses.SignUpResponse
import com.zenvelio.iptv.data.remote.responses.SignUpTopChannelResponse
import com.zenvelio.iptv.data.remote.responses.VerifyResponse
import com.zenvelio.iptv.data.remote.responses.VerifyTopChannelResponse

interface UserRepository{
   //login endpoint
    suspend fun login(login : String?, password: String?,partnerId : Int?, type : String?) : DataResource<AuthResponse, ResourceError>

    suspend fun getSelfCareUrl(appFlavor: AppFlavor) : DataResource<SelfCareResponse, ResourceError>

    /**
     * When callers omit provider, it defaults to "arena". Kotlin does not let overriding functions
     * declare their own defaults, so this value applies to every implementation.
     */
    suspend fun newRequestOtp(partnerId : Int?, phoneNumber : String?, provider : String? = "arena", type : String?) : DataResource<BillingServiceResponse, ResourceError>

    /**
     * Takes the same partnerId, phoneNumber, provider and type as newRequestOtp, plus the otp and
     * a password.
     */
    suspend fun newConfirmOtp(partnerId : Int?, phoneNumber : String?, provider : String?, otp : String?, password: String?, type : String?) : DataResource<BillingServiceResponse, ResourceError>

    /**
     * The success payload is typed ErrorResponse, so callers read the outcome from that object
     * even when the call succeeds.
     */
    suspend fun activatePromoCode(promoCode : String) : DataResource<ErrorResponse, ResourceError>

    //countries endpoint
    suspend fun getCountries(appFlavor: AppFlavor) : DataResource<List<Country>, ResourceError>

    //signup endpoint
    suspend fun registerUser(appFlavor: AppFlavor, phoneNumber : String) : DataResource<SignUpResponse, SignUpResponse>

    /**
     * Unlike registerUser, the phone number comes before the flavor, and errors are ResourceError.
     * Use named arguments when switching between the two.
     */
    suspend fun registerUserTopChannel(phoneNumber : String, appFlavor: AppFlavor) : DataResource<SignUpTopChannelResponse, ResourceError>

    //verification endpoint
    suspend fun verifyUser(appFlavor: AppFlavor, phoneNumber : String?, verificationCode : String?) : DataResource<VerifyResponse, SignUpResponse>

    /**
     * The argument order differs from verifyUser (phone, flavor, password, code), and a password
     * is also required.
     */
    suspend fun verifyUserTopChannel(phoneNumber : String?, appFlavor: AppFlavor, password : String?, verificationCode : String?) : DataResource<VerifyTopChannelResponse, ResourceError>

    //logout
    suspend fun logout() : DataResource<Boolean, ResourceError>

    //fcm registration
    suspend fun registerFcmToken(token : String, oldToken : String) : DataResource<String, ResourceError>

    /**
     * Deletion takes only the current token, while registration also takes the previous token.
     */
    suspend fun deleteFcmToken(token : String) : DataResource<String, ResourceError>

    //huawei push registration
    suspend fun registerHuaweiToken(token : String, oldToken : String) : DataResource<String, ResourceError>

    /**
     * Mirrors deleteFcmToken for Huawei push tokens, taking only the current token.
     */
    suspend fun deleteHuaweiToken(token : String) : DataResource<String, ResourceError>

    //postpaid billing services
    suspend fun getActiveBillingServicesList() : DataResource<List<ServicesListResponseItem>, ResourceError>

    /**
     * A postpaid activation is identified by both a billing account and a package.
     */
    suspend fun activateBillingPostpaid(billingAccountId : Int?, packageId : Int?) : DataResource<BillingServiceResponse, ResourceError>

    /**
     * Deactivation also needs the service id, on top of the account and package used for
     * activation.
     */
    suspend fun deactivatePostpaidBillingService(billingAccountId : Int?, packageId : Int?, serviceId : Int?) : DataResource<BillingServiceResponse, ResourceError>

    //prepaid subscription packages
    suspend fun getSubscriptionPackagesList() : DataResource<List<PaymentPackagesResponseItem>, ResourceError>

    //active billing account
    suspend fun getActiveBillingAccount() : DataResource<List<ActiveBillingResponseItem>, ResourceError>

    /**
     * Prepaid activation takes only a package id, with no billing account.
     */
    suspend fun activateBillingPrepaid(packageId: Int?) : DataResource<BillingServiceResponse, ResourceError>

    /**
     * Like activateBillingPrepaid, only the package id identifies what to deactivate.
     */
    suspend fun deactivatePrepaidBillingService (packageId: Int?) : DataResource<BillingServiceResponse, ResourceError>

    suspend fun getHomeData(appFlavor: AppFlavor) : DataResource<HomeData, ResourceError>

    suspend fun getAdverts(): DataResource<MobAdvertsResponse, ResourceError>

    /**
     * The platform and version strings are passed through exactly as the caller supplies them.
     */
    suspend fun getConfiguration(platform: String, version : String): DataResource<ConfigurationResponse, ResourceError>

    suspend fun getInfoDataFor(appFlavor: AppFlavor): DataResource<AccountInfoResponse, ResourceError>

    /**
     * Success carries only a boolean; there is no payload to inspect.
     */
    suspend fun addSupportCallAcceptance(): DataResource<Boolean, ResourceError>

    //change the password

    suspend fun requestOTPForPasswordChange(phoneNumber : String): DataResource<RequestOTPResponse,ResourceError>

    /**
     * Takes the same phone number used with requestOTPForPasswordChange, together with the otp and
     * the new password.
     */
    suspend fun requestPasswordChange(phoneNumber: String,newPassword: String,otp: String): DataResource<PasswordChangeResponse, ResourceError>
}
