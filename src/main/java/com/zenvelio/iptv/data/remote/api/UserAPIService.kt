/*
 * Declares the Retrofit endpoints for adverts, packages and billing services, login and logout,
 * password recovery, promo codes, support info and the two sign-up flows. Most methods are suspend
 * functions returning NetworkResponse, which pairs a success body type with ErrorResponse, so
 * callers handle both outcomes through one type. getCountries, signUpUser and verifyUser instead
 * return a plain retrofit Response, which callers must check and read themselves. Many calls carry
 * the sid and sid_name pair as query parameters, and Retrofit drops any query parameter whose
 * value is null, so a null pair sends the request with neither.
 */
package com.zenvelio.iptv.data.remote.api

import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.request.InfoRequest
import com.zenvelio.iptv.data.remote.request.SignUpRequest
import com.zenvelio.iptv.data.remote.request.SignUpTopChannelRequest
import com.zenvelio.iptv.data.remote.request.VerifyRequest
import com.zenvelio.iptv.data.remote.request.VerifyTopChannelRequest
import com.zenvelio.iptv.data.remote.responses.ActiveBillingResponseItem
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.remote.responses.BillingServiceResponse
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

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAPIService {
    @GET("mobadverts/get_list/list.json?")
    suspend fun getMobAdverts(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?
    ): NetworkResponse<MobAdvertsResponse, ErrorResponse>

    /**
     * Returns the package list as a JSON array, so the success type is a List of items rather than
     * a wrapper object.
     */
    @GET(value = "package_list")
    suspend fun getSubscriptionPackagesList(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
    ): NetworkResponse<List<PaymentPackagesResponseItem>, ErrorResponse>

    /**
     * Sends the login as a query parameter even though this is a POST, so no request body is
     * written.
     */
    @POST("forgot/request_otp")
    suspend fun requestOTP(
        @Query("login") request: String?
    ): NetworkResponse<RequestOTPResponse, ErrorResponse>

    /**
     * Sends the phone number under the login key, alongside the new password and otp, all in the
     * query string.
     */
    @POST("forgot/request_change_password")
    suspend fun requestPasswordChange(
        @Query("login") phoneNumber: String?,
        @Query("new_password") newPassword: String?,
        @Query("otp") otp: String?
    ): NetworkResponse<PasswordChangeResponse, ErrorResponse>

    @GET(value = "services_list")
    suspend fun getActiveBillingServicesList(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?
    ): NetworkResponse<List<ServicesListResponseItem>, ErrorResponse>

    @GET(value = "active_billing_account")
    suspend fun getActiveBillingAccount(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
    ): NetworkResponse<List<ActiveBillingResponseItem>, ErrorResponse>


    /**
     * Credentials travel in the query string of the POST. Callers that leave out partnerId omit it
     * from the URL, and requestType is always sent, defaulting to json.
     */
    @POST("login")
    suspend fun login(
        @Query("login") login: String,
        @Query("password") password: String,
        @Query("type") type: String,
        @Query("partner_id") partnerId: Int? = null,
        @Query("request_type") requestType: String = "json"
    ): NetworkResponse<AuthResponse, ErrorResponse>

    /**
     * The success type is a raw ResponseBody, so the caller gets the body unparsed and must close
     * or read it itself.
     */
    @POST("logout")
    suspend fun logout(
        @Query("sid_name") sidName: String?,
        @Query("sid") sid: String?,
        @Query("type") type: String,
        @Query("request_type") requestType: String = "json"
    ): NetworkResponse<ResponseBody, ErrorResponse>

    /**
     * This call sends json under format rather than request_type. ErrorResponse is also the
     * success type, so both outcomes parse into the same shape.
     */
    @POST("activate_code")
    suspend fun activatePromoCode(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("code") promoCode: String,
        @Query("format") requestType: String = "json"
    ): NetworkResponse<ErrorResponse, ErrorResponse>

    /**
     * Postpaid activation needs both the billing account id and the package id; the prepaid
     * variant below sends only package_id.
     */
    @GET(value = "activate_service")
    suspend fun activateBillingPostpaid(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("billingaccountid") billingAccountId: Int?,
        @Query("package_id") packageId: Int?,
    ): NetworkResponse<BillingServiceResponse, ErrorResponse>

    /**
     * The packageId argument is sent under the servicelist key, while serviceId goes separately as
     * service_id.
     */
    @GET("deactivate_service")
    suspend fun deactivatePostpaidBillingService(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("billingaccountid") billingAccountId: Int?,
        @Query("servicelist") packageId: Int?,
        @Query("service_id") serviceId: Int?,
    ): NetworkResponse<BillingServiceResponse, ErrorResponse>

    @GET(value = "activate_package")
    suspend fun activateBillingPrepaid(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("package_id") packageId: Int?,
    ): NetworkResponse<BillingServiceResponse, ErrorResponse>

    @GET(value = "deactivate_package")
    suspend fun deactivatePrepaidBillingService(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("package_id") packageId: Int?,
    ): NetworkResponse<BillingServiceResponse, ErrorResponse>

    /**
     * Kotlin applies the provider default at the call site, so callers that omit it send arena.
     * Passing null explicitly removes the parameter from the URL.
     */
    @GET(value = "confirm_otp")
    suspend fun newConfirmOtp(
        @Query("partner_id") partnerId: Int?,
        @Query("phone") phoneNumber: String?,
        @Query("provider") provider: String? = "arena",
        @Query("otp") otp: String?,
        @Query("password") password: String?,
        @Query("type") type: String?
    ): NetworkResponse<BillingServiceResponse, ErrorResponse>

    @GET(value = "request_otp")
    suspend fun newRequestOtp(
        @Query("partner_id") partnerId: Int?,
        @Query("phone") phoneNumber: String?,
        @Query("provider") provider: String? = "arena",
        @Query("type") type: String?
    ): NetworkResponse<BillingServiceResponse, ErrorResponse>

    /**
     * app has no default and must be supplied, while request_type falls back to json.
     */
    @GET("get_selfcare_portal_url")
    suspend fun getLinkForUserProfile(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("app") app: String,
        @Query("request_type") requestType: String = "json",
    ) : NetworkResponse<SelfCareResponse, ErrorResponse>

    @POST("activate_mobile_communication")
    suspend fun userAllowedSupportContact(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("format") requestType: String = "json"
    ): NetworkResponse<ResponseBody, ErrorResponse>

    /**
     * The InfoRequest object is serialized as the JSON request body by the configured converter.
     */
    @POST("control/info/info.json")
    suspend fun getInformationSupportData(
        @Body request: InfoRequest
    ): NetworkResponse<InfoFullResponse, ErrorResponse>

    /**
     * The countries list comes back as a raw retrofit Response with an unparsed body, so HTTP
     * errors are not mapped to ErrorResponse.
     */
    @GET("countries_list")
    suspend fun getCountries(
        @Query("provider") provider: String?
    ): retrofit2.Response<okhttp3.ResponseBody>

    /**
     * Only the success body is typed. Any error body stays in the raw Response and is not
     * converted.
     */
    @POST("signup/gss-new")
    suspend fun signUpUser(
        @Body signUpRequest: SignUpRequest
    ): retrofit2.Response<SignUpResponse>

    @POST("signup/gss-activate")
    suspend fun verifyUser(
        @Body verifyRequest: VerifyRequest
    ): Response<ResponseBody>

    /**
     * Retrofit URL-encodes start and end before substituting them into the path segments, so each
     * must be a single segment value.
     */
    @GET("content/get_homegroups/{start}/{end}")
    suspend fun getHomeEpgPromoData(
        @Path("start") start: String,
        @Path("end") end: String
    ): NetworkResponse<ResponseBody, ErrorResponse>


    /**
     * This is the second registration flow, taking a JSON body and returning the typed
     * NetworkResponse instead of the raw Response used by signUpUser.
     */
    @POST("registration_request_otp")
    suspend fun signUpUserTopChannel(
        @Body signUpRequest: SignUpTopChannelRequest
    ): NetworkResponse<SignUpTopChannelResponse, ErrorResponse>

    @POST("registration_confirm_otp")
    suspend fun verifyUserTopChannel(
        @Body verifyRequest: VerifyTopChannelRequest
    ): NetworkResponse<VerifyTopChannelResponse, ErrorResponse>


}
