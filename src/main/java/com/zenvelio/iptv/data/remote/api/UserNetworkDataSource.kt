/*
 * Turns app-level account, billing, sign-up, OTP, push-token, EPG and configuration requests into
 * calls on Retrofit service interfaces, all of them built once at construction from one
 * UserAPIClient. Session-bound calls read sid and sidName from Prefs through getters on every
 * call, so a session stored after construction is picked up without rebuilding this object. Where
 * a caller passes a null type, the platform value from PassableConstants is sent instead, and a
 * partnerId of -1 is sent as null. Some methods return the wrapped NetworkResponse and others
 * return a raw Retrofit Response, which the caller must check itself.
 */
package com.zenvelio.iptv.data.remote.api

import com.zenvelio.iptv.data.Prefs
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.request.ConfigurationRequest
import com.zenvelio.iptv.data.remote.request.InfoRequest
import com.zenvelio.iptv.data.remote.request.PushTokenRequest
import com.zenvelio.iptv.data.remote.request.SignUpRequest
import com.zenvelio.iptv.data.remote.request.SignUpTopChannelRequest
import com.zenvelio.iptv.data.remote.request.VerifyRequest
import com.zenvelio.iptv.data.remote.request.VerifyTopChannelRequest
import com.zenvelio.iptv.data.remote.responses.ActiveBillingResponseItem
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.remote.responses.BillingServiceResponse
import com.zenvelio.iptv.data.remote.responses.ConfigurationResponse
import com.zenvelio.iptv.data.remote.responses.ErrorResponse
import com.zenvelio.iptv.data.remote.responses.InfoFullResponse
import com.zenvelio.iptv.data.remote.responses.MobAdvertsResponse
import com.zenvelio.iptv.data.remote.responses.PasswordChangeResponse
import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.zenvelio.iptv.data.remote.responses.RequestOTPResponse
import com.zenvelio.iptv.data.remote.responses.SelfCareResponse
import com.zenvelio.iptv.data.remote.responses.ServicesListResponseItem
import com.zenvelio.iptv.data.remote.responses.SignUpResponse
import com.zenvelio.iptv.data.remote.responses.SignUpTopChannelResponse
import com.zenvelio.iptv.data.remote.responses.VerifyTopChannelResponse
import com.zenvelio.iptv.shared.utils.PassableConstants
import com.zenvelio.iptv.shared.utils.Time

import java.util.Calendar

import okhttp3.ResponseBody

import retrofit2.Response

class UserNetworkDataSource(
    val client: UserAPIClient,
    val prefs: Prefs,
    private val passableConstants: PassableConstants
) {
    /**
     * Read from Prefs on each access rather than cached, so calls made after a login or logout
     * send whatever session is stored at that moment.
     */
    private val sid: String
        get() = prefs.sid

    /**
     * Used only by signUp and verify. Both of these return a raw Response rather than a
     * NetworkResponse.
     */
    private val userService: UserAPIService = client.create(passableConstants)

    /**
     * Built with a different factory from userService. It carries most of the calls in this class,
     * including all the billing, OTP and login calls.
     */
    private val serviceProviderService: UserAPIService = client.createOur(passableConstants)

    private val sidName: String
        get() = prefs.sidName

    /**
     * Used only by getEpgPromoData.
     */
    private val epgService: UserAPIService = client.createEpgService(passableConstants)

    /**
     * Used only to register and delete push tokens. Both calls return a raw
     * Response<ResponseBody>.
     */
    private val pushService: PushAPIService = client.createPushService(passableConstants)

    private val configurationService: ConfigurationAPIService = client.createConfigurationService(passableConstants)

    suspend fun login(
        username: String,
        password: String,
        partnerId: Int?,
        type: String?
    ): NetworkResponse<AuthResponse, ErrorResponse> {
        // A null type falls back to the platform value. A partnerId of -1 becomes null, and any
        // other value, null included, is passed unchanged. For example, login("u", "p", -1, null)
        // sends a null partner and the platform string.
        return serviceProviderService.login(
            username,
            password,
            type ?: passableConstants.platform.value,
            if (partnerId == -1) null else partnerId
        )
    }

    /**
     * Only the stored session fields are sent; there is no other payload.
     */
    suspend fun addSupportCallAcceptance(): NetworkResponse<ResponseBody, ErrorResponse> {
        return serviceProviderService.userAllowedSupportContact(sid, sidName)
    }

    suspend fun deletePushToken(pushTokenRequest: PushTokenRequest): Response<ResponseBody> {
        return pushService.deletePushToken(pushTokenRequest)
    }

    suspend fun logout(): NetworkResponse<ResponseBody, ErrorResponse> {
        // Sends the stored session before anything clears it, so callers should wipe Prefs only
        // after this returns.
        return serviceProviderService.logout(sidName, sid, passableConstants.platform.value)
    }

    suspend fun getEpgPromoData(): NetworkResponse<ResponseBody, ErrorResponse> {
        // Two separate calendars are needed because add() changes its calendar in place; reusing
        // one would move the end time too. If now is the 15th at 10:00, the window is from the 8th
        // at 10:00 to the 15th at 10:00, and both ends are formatted with compatTimestampFormat.
        val calendarTimeZone = Time.getCalendarTimeZone()
        val previousCalendar = Time.getCalendarTimeZone()
        previousCalendar.add(Calendar.DAY_OF_MONTH, -7)
        val endTimeRaw = calendarTimeZone.time
        val startTimeRaw = previousCalendar.time
        val endTime = Time.compatTimestampFormat.format(endTimeRaw)
        val startTime = Time.compatTimestampFormat.format(startTimeRaw)
        return epgService.getHomeEpgPromoData(startTime, endTime)
    }

    /**
     * Like the other billing reads below, this sends only the current session and gets a list
     * back.
     */
    suspend fun getActiveBillingServicesList(): NetworkResponse<List<ServicesListResponseItem>, ErrorResponse> {
        return serviceProviderService.getActiveBillingServicesList(sid, sidName)
    }

    suspend fun getActiveBillingAccount(): NetworkResponse<List<ActiveBillingResponseItem>, ErrorResponse> {
        return serviceProviderService.getActiveBillingAccount(sid, sidName)
    }

    suspend fun getSubscriptionPackagesList(): NetworkResponse<List<PaymentPackagesResponseItem>, ErrorResponse> {
        return serviceProviderService.getSubscriptionPackagesList(sid, sidName)
    }

    /**
     * The promo code is sent as given, with no trimming or checks.
     */
    suspend fun activatePromoCode(promoCode: String): NetworkResponse<ErrorResponse, ErrorResponse> {
        return serviceProviderService.activatePromoCode(sid, sidName, promoCode)
    }

    /**
     * The prepaid variant needs only a package id. A null packageId is forwarded unchanged.
     */
    suspend fun deactivatePrepaidBillingService(packageId: Int?): NetworkResponse<BillingServiceResponse, ErrorResponse> {
        return serviceProviderService.deactivatePrepaidBillingService(
            sid, sidName, packageId
        )
    }

    /**
     * The postpaid variant also identifies the billing account and the service. Each of the three
     * ids may be null and is forwarded as is.
     */
    suspend fun deactivatePostpaidBillingService(
        billingAccountId: Int?,
        packageId: Int?,
        serviceId: Int?
    ): NetworkResponse<BillingServiceResponse, ErrorResponse> {
        return serviceProviderService.deactivatePostpaidBillingService(
            sid, sidName, billingAccountId, packageId, serviceId
        )
    }

    /**
     * Postpaid activation, which calls activateBillingPostpaid despite this method's generic name.
     * Its prepaid counterpart is activateBillingPrepaid below.
     */
    suspend fun activateBillingService(
        billingAccountId: Int?,
        packageId: Int?
    ): NetworkResponse<BillingServiceResponse, ErrorResponse> {
        return serviceProviderService.activateBillingPostpaid(
            sid, sidName, billingAccountId, packageId
        )
    }

    suspend fun activateBillingPrepaid(packageId: Int?): NetworkResponse<BillingServiceResponse, ErrorResponse> {
        return serviceProviderService.activateBillingPrepaid(sid, sidName, packageId)
    }

    /**
     * No session fields are added. The request object is sent exactly as built by the caller.
     */
    suspend fun signUp(signUpRequest: SignUpRequest): Response<SignUpResponse> {
        return userService.signUpUser(signUpRequest)
    }

    /**
     * Unlike signUp, this goes through serviceProviderService and returns a NetworkResponse.
     */
    suspend fun signUpTopChannel(signUpRequest: SignUpTopChannelRequest): NetworkResponse<SignUpTopChannelResponse, ErrorResponse> {
        return serviceProviderService.signUpUserTopChannel(signUpRequest)
    }

    suspend fun verify(verifyRequest: VerifyRequest): Response<ResponseBody> {
        return userService.verifyUser(verifyRequest)
    }

    suspend fun verifyTopChannel(verifyRequest: VerifyTopChannelRequest): NetworkResponse<VerifyTopChannelResponse, ErrorResponse> {
        return serviceProviderService.verifyUserTopChannel(verifyRequest)
    }

    /**
     * Needs no session. Only the flavor's value selects the list.
     */
    suspend fun getCountries(flavor: AppFlavor): Response<ResponseBody> {
        return serviceProviderService.getCountries(flavor.value)
    }

    suspend fun getMobAdverts(): NetworkResponse<MobAdvertsResponse, ErrorResponse> {
        return serviceProviderService.getMobAdverts(sid, sidName)
    }

    suspend fun getConfiguration(configurationRequest: ConfigurationRequest): NetworkResponse<ConfigurationResponse, ErrorResponse> {
        return configurationService.getConfiguration(configurationRequest)
    }

    suspend fun registerPushToken(pushTokenRequest: PushTokenRequest): Response<ResponseBody> {
        return pushService.registerPushToken(pushTokenRequest)
    }

    /**
     * The "arena" default applies only when the argument is omitted. An explicit null is sent as
     * null. The partnerId and type handling match login.
     */
    suspend fun newRequestOtp(partnerId: Int?, phoneNumber: String?, provider: String? = "arena", type:String?): NetworkResponse<BillingServiceResponse, ErrorResponse> {
        return serviceProviderService.newRequestOtp(if(partnerId == -1) null else partnerId, phoneNumber, provider, type ?: passableConstants.platform.value)
    }

    /**
     * Same rules as newRequestOtp. The otp and password are forwarded unchanged alongside them.
     */
    suspend fun newConfirmOtp(partnerId: Int?, phoneNumber: String?, provider: String? = "arena", otp: String?, password: String?, type:String?): NetworkResponse<BillingServiceResponse, ErrorResponse> {
        return serviceProviderService.newConfirmOtp(if(partnerId == -1) null else partnerId, phoneNumber, provider, otp, password, type ?: passableConstants.platform.value)
    }

    suspend fun getInfoData(flavor: AppFlavor): NetworkResponse<InfoFullResponse, ErrorResponse> {
        // The request body combines the current session with the platform and flavor values.
        val infoRequest =
            InfoRequest(sid, sidName, passableConstants.platform.value, flavor.value)
        return serviceProviderService.getInformationSupportData(infoRequest)
    }

    suspend fun getUrlForSelfCare(app: AppFlavor): NetworkResponse<SelfCareResponse, ErrorResponse> {
        // The app flavor's value is sent with the session, and the response carries the link.
        return serviceProviderService.getLinkForUserProfile(sid, sidName, app.value)
    }

    suspend fun requestOTPForPasswordChange(phoneNumber: String): NetworkResponse<RequestOTPResponse, ErrorResponse> {
        // No session fields are sent; only the phone number goes out.
        return serviceProviderService.requestOTP(phoneNumber)
    }

    suspend fun requestPasswordChange(
        phoneNumber: String,
        newPassword: String,
        otp: String
    ): NetworkResponse<PasswordChangeResponse, ErrorResponse> {
        // No session fields are sent. The phone number, new password and OTP go through unchanged.
        return serviceProviderService.requestPasswordChange(phoneNumber, newPassword, otp)
    }

}
