/*
 * Turns user-account, home-screen, push-token and billing calls into DataResource results for the
 * rest of the app. Most methods switch to dispatchers.io, make one UserNetworkDataSource request
 * and map its NetworkResponse into DataResource.Success or DataResource.Error. A few requests
 * return a plain Retrofit Response instead; they are judged by HTTP status or handed to
 * UserLocalDataSource to parse. getHomeData merges two independent requests into one HomeData.
 * Login and sign-up are passed to package-level helpers. The class keeps no mutable state beyond
 * its three injected collaborators, so calls need no particular order.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.user.UserLocalDataSource
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.models.home.HomeData
import com.zenvelio.iptv.data.models.home.HomeItemPromo
import com.zenvelio.iptv.data.models.home.HomeType
import com.zenvelio.iptv.data.remote.RestClientUtil
import com.zenvelio.iptv.data.remote.api.UserNetworkDataSource
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.request.ConfigurationRequest
import com.zenvelio.iptv.data.remote.request.PushTokenRequest
import com.zenvelio.iptv.data.remote.request.SignUpTopChannelRequest
import com.zenvelio.iptv.data.remote.request.VerifyRequest
import com.zenvelio.iptv.data.remote.request.VerifyTopChannelRequest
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

import kotlinx.coroutines.withContext

import org.json.JSONArray
import com.zenvelio.iptv.data.repository.login as loginAndSave

/**
 * The two data sources are internal rather than private, so other code in the same module can
 * reach them through an instance.
 */
class UserRepositoryImpl(
    private val dispatchers: AppDispatchers,
    internal val userNetworkDataSource: UserNetworkDataSource,
    internal val localDataSource: UserLocalDataSource
) : UserRepository {
    /**
     * The helper is reached through the loginAndSave import alias because, inside this class, a
     * plain login(...) call would resolve to this member and call itself. type!! throws
     * NullPointerException when type is null, so callers must always pass one. The cast is
     * unchecked: it compiles whatever the helper returns, and a mismatch would only surface as a
     * ClassCastException where the value is read.
     */
    override suspend fun login(
        login: String?, password: String?, partnerId: Int?, type: String?
    ): DataResource<AuthResponse, ResourceError> = withContext(dispatchers.io) {
        // Login.kt's version: it saves the account (sid, postpaid, partner id) and turns an error
        // in a 2xx body without an account into Error(-1) with its ErrorCode, as the screens read.
        @Suppress("UNCHECKED_CAST")
        (loginAndSave(login, password, partnerId, type!!) as DataResource<AuthResponse, ResourceError>)
    }

    /**
     * Unlike most methods here, this one has no withContext and runs on the caller's dispatcher.
     * It always returns Success. A failed request only leaves its lists empty, so callers cannot
     * tell a failed fetch from an empty one.
     */
    override suspend fun getHomeData(appFlavor: AppFlavor): DataResource<HomeData, ResourceError> {
        // A single fresh container that both sections below fill in turn.
        val homeData = HomeData()
        // getting promo in home screen
        val res = userNetworkDataSource.getInfoData(appFlavor)
        // ApiError, NetworkError and UnknownError are all ignored here, leaving promoList as
        // HomeData() created it.
        if (res is NetworkResponse.Success) {
            homeData.promoList.clear()
            // A null advertisements list becomes an empty list. Otherwise each advert maps to
            // exactly one HomeItemPromo, in server order.
            val promo =
                res.body.getAccountInfo().advertisements?.map { ad ->
                    HomeItemPromo().apply {
                        // advertId is widened to Long because HomeItemPromo.id is assigned a Long.
                        this.id = ad.advertId.toLong()
                        this.title = ad.name
                        this.location = ad.address
                        this.phone = ad.phone
                        this.bigImage = ad.imageBig
                        this.smallImage = ad.imageSmall
                        this.desc = ad.desc
                        // Only the first commercial link is kept as the stream. For links
                        // ["a","b"] the stream is "a", and a null or empty link list gives ""
                        // rather than null.
                        this.stream = ad.commercialLinksList?.firstOrNull() ?: ""
                    }
                } ?: emptyList()
            homeData.promoList.addAll(promo)
        }
        // getting stream promo in home screen
        val epgPromoRes = userNetworkDataSource.getEpgPromoData()
        // As with promos, any non-Success result leaves both stream lists untouched.
        if (epgPromoRes is NetworkResponse.Success) {
            homeData.streamMovieList.clear()
            homeData.streamShowList.clear()
            // Any failure is caught and becomes null, whether from building the JSONArray or from
            // parseStreamEpg. Both lists then end up empty instead of the whole call throwing. For
            // example, a body of "{}" is an object, not an array, so JSONArray throws and
            // streamList is null.
            val streamList = try {
                RestClientUtil.parseStreamEpg(JSONArray(epgPromoRes.body.string()))
            } catch (e: Exception) {
                null
            }
            // Items are split by type, and those that are neither SHOW nor MOVIE are dropped. Each
            // list is sorted by start ascending. sortedBy is stable, so two shows with the same
            // start keep the order the server sent.
            homeData.streamShowList.addAll(
                streamList?.filter { home -> home.type == HomeType.SHOW }
                    ?.let { list -> list.sortedBy { stream -> stream.start } } ?: emptyList()
            )
            // The same filter and stable sort as for shows, applied to MOVIE items.
            homeData.streamMovieList.addAll(
                streamList?.filter { home -> home.type == HomeType.MOVIE }
                    ?.let { list -> list.sortedBy { stream -> stream.start } } ?: emptyList()
            )
        }

        // Reached on every path, including when both requests failed.
        return DataResource.Success(homeData)
    }

    override suspend fun registerUser(
        appFlavor: AppFlavor, phoneNumber: String
    ): DataResource<SignUpResponse, SignUpResponse> = withContext(dispatchers.io) {
        // Unlike the other calls, the error side here is the SignUpResponse body itself, not a
        // ResourceError: the signUp helper sends the plain Retrofit request and leaves a non-2xx
        // body to localDataSource.
        signUp(phoneNumber, appFlavor) as DataResource<SignUpResponse, SignUpResponse>
    }

    /**
     * This request returns a Retrofit Response rather than a NetworkResponse, so parsing goes to
     * localDataSource. Its error side is SignUpResponse, the same error type registerUser uses.
     */
    override suspend fun verifyUser(
        appFlavor: AppFlavor, ctnPhone: String?, otpCode: String?
    ): DataResource<VerifyResponse, SignUpResponse> = withContext(dispatchers.io) {
        // The flavor is sent as appFlavor.value. The phone and OTP may be null and are passed on
        // unchanged.
        val response = userNetworkDataSource.verify(VerifyRequest(ctnPhone, otpCode, appFlavor.value))
        // isSuccessful means a status in 200..299. The body, which may be null, goes to
        // parseVerifyResponseJson, and any other status passes the whole response to
        // parseVerifyErrorResponse.
        if (response.isSuccessful)
            localDataSource.parseVerifyResponseJson(response.body()) as DataResource<VerifyResponse, SignUpResponse>
        else
            localDataSource.parseVerifyErrorResponse(response) as DataResource<VerifyResponse, SignUpResponse>

    }

    /**
     * This is the mapping that most of the methods below repeat. Success wraps the payload, and
     * here that payload is the unwrapped account info rather than the raw body.
     */
    override suspend fun getInfoDataFor(appFlavor: AppFlavor): DataResource<AccountInfoResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.getInfoData(appFlavor)
        // The when is used as a value with no else branch, so it compiles only because these four
        // cases cover every NetworkResponse. NetworkError uses the thrown exception's message with
        // no HTTP code. UnknownError's error may be null, giving a ResourceError with a null
        // message.
        when (result) {
            is NetworkResponse.Success -> DataResource.Success(result.body.getAccountInfo())
            is NetworkResponse.ApiError -> {
                // Message and serverErrorCode come from the error object in the body, and both are
                // null when the body has none. result.code carries the HTTP status, so callers can
                // tell, say, 401 from 500.
                DataResource.Error(
                    ResourceError(
                        message = result.body.error?.message,
                        messageCode = result.body.error?.serverErrorCode
                    ),
                    result.code
                )
            }
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * Runs on the caller's dispatcher. The old token is deleted first, but only when it is
     * non-empty, and that result is ignored, so a failed delete still goes on to register the new
     * token.
     */
    override suspend fun registerFcmToken(token: String, oldToken: String): DataResource<String, ResourceError> {
        if (oldToken.isNotEmpty()) {
            userNetworkDataSource.deletePushToken(
                PushTokenRequest(oldToken)
            )
        }
        // The new token is registered with the platform string "android"; the delete request above
        // sends the token alone.
        val result = userNetworkDataSource.registerPushToken(
            PushTokenRequest(token, "android")
        )
        // Only status 201 counts as registered, so a 200 from the server still yields
        // UnknownError. On success the new token itself is returned.
        return if (result.code() == 201)
            DataResource.Success(token)
        else
            DataResource.UnknownError(Throwable("token not registered with server"))
    }

    override suspend fun registerHuaweiToken(token: String, oldToken: String): DataResource<String, ResourceError> {
        TODO("Not yet implemented")
    }

    /**
     * Runs on the caller's dispatcher. Only status 204 counts as deleted: a 200 or 404 becomes
     * UnknownError, and on success the same token is returned.
     */
    override suspend fun deleteFcmToken(token: String): DataResource<String, ResourceError> {
        val result = userNetworkDataSource.deletePushToken(
            PushTokenRequest(token)
        )
        return if (result.code() == 204)
            DataResource.Success(token)
        else
            DataResource.UnknownError(Throwable("token not deleted on server"))
    }

    override suspend fun deleteHuaweiToken(token: String): DataResource<String, ResourceError> {
        TODO("Not yet implemented")
    }

    /**
     * platform and version go into ConfigurationRequest in that order, and the response body is
     * returned as is under the standard mapping.
     */
    override suspend fun getConfiguration(platform: String, version: String): DataResource<ConfigurationResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.getConfiguration(ConfigurationRequest(platform, version))
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * TOP-CHANNEL START
     */

    override suspend fun registerUserTopChannel(
        phoneNumber: String, appFlavor: AppFlavor
    ): DataResource<SignUpTopChannelResponse, ResourceError> = withContext(dispatchers.io) {
        // The request carries the phone number and appFlavor.value. A 2xx body is returned
        // untouched, with no check of any error field inside it.
        val result = userNetworkDataSource.signUpTopChannel(SignUpTopChannelRequest(phoneNumber, appFlavor.value))
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * VerifyTopChannelRequest takes its arguments by position: phone, flavor value, ctnId, OTP.
     * Swapping two String? values here would still compile but send the wrong fields.
     */
    override suspend fun verifyUserTopChannel(
        ctnPhone: String?, appFlavor: AppFlavor, ctnId: String?, otpCode: String?
    ): DataResource<VerifyTopChannelResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.verifyTopChannel(
            VerifyTopChannelRequest(ctnPhone, appFlavor.value, ctnId, otpCode)
        )
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * TOP-CHANNEL FINISH
     */


    override suspend fun getAdverts(): DataResource<MobAdvertsResponse, ResourceError> = withContext(dispatchers.io) {
        // Takes no input and returns the adverts body unchanged under the standard mapping.
        val result = userNetworkDataSource.getMobAdverts()
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * The flavor is passed straight to the data source, which chooses the self-care URL request.
     */
    override suspend fun getSelfCareUrl(appFlavor: AppFlavor): DataResource<SelfCareResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.getUrlForSelfCare(appFlavor)
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * Uses a Retrofit Response, so any status outside 2xx becomes UnknownError with a fixed
     * message, and the HTTP code and error body are dropped. An exception thrown by the call is
     * not caught here and propagates to the caller.
     */
    override suspend fun getCountries(appFlavor: AppFlavor): DataResource<List<Country>, ResourceError> = withContext(dispatchers.io) {
        val x = userNetworkDataSource.getCountries(appFlavor)
        if ( x.isSuccessful )
            // The possibly null body is passed to parseCountryJson unchecked, and whatever list it
            // returns is wrapped in Success.
            DataResource.Success(localDataSource.parseCountryJson(x.body()))
        else
            DataResource.UnknownError(Throwable("no countries"))
    }



    /**
     * The package list is returned in server order, with no filtering or sorting.
     */
    override suspend fun getSubscriptionPackagesList(): DataResource<List<PaymentPackagesResponseItem>, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.getSubscriptionPackagesList()
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * The same mapping as the other billing reads, and the list is returned as the server sent it.
     */
    override suspend fun getActiveBillingAccount(): DataResource<List<ActiveBillingResponseItem>, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.getActiveBillingAccount()
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * The same mapping, and the services list comes back unchanged.
     */
    override suspend fun getActiveBillingServicesList(): DataResource<List<ServicesListResponseItem>, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.getActiveBillingServicesList()
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * All four arguments may be null and are forwarded unchanged. Nothing here validates them, so
     * a missing value reaches the request as null.
     */
    override suspend fun newRequestOtp(
        billingAccountId: Int?,
        ctn: String?,
        password: String?,
        executor: String?
    ): DataResource<BillingServiceResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.newRequestOtp(
            billingAccountId, ctn, password, executor
        )
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * The six arguments are forwarded by position in this exact order, and otp sits between ctn
     * and password.
     */
    override suspend fun newConfirmOtp(
        billingAccountId: Int?,
        ctn: String?,
        otp: String?,
        password: String?,
        executor: String?,
        device: String?
    ): DataResource<BillingServiceResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.newConfirmOtp(
            billingAccountId, ctn, otp, password, executor, device
        )
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * Here executor is an Int, while the OTP methods take it as a String. The three IDs are
     * forwarded by position.
     */
    override suspend fun deactivatePostpaidBillingService(
        billingAccountId: Int?, serviceActivationId: Int?, executor: Int?
    ): DataResource<BillingServiceResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.deactivatePostpaidBillingService(
            billingAccountId, serviceActivationId, executor
        )
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * Only the billing account ID is sent, and it may be null.
     */
    override suspend fun deactivatePrepaidBillingService(
        billingAccountId: Int?
    ): DataResource<BillingServiceResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.deactivatePrepaidBillingService(billingAccountId)
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * The Success payload type is ErrorResponse, and a 2xx body is returned as Success without
     * inspecting its error field. requestPasswordChange, by contrast, checks a success flag.
     */
    override suspend fun activatePromoCode(code: String): DataResource<ErrorResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.activatePromoCode(code)
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * The prepaid activation needs only the billing account ID.
     */
    override suspend fun activateBillingPrepaid(
        billingAccountId: Int?
    ): DataResource<BillingServiceResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.activateBillingPrepaid(billingAccountId)
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * The postpaid activation goes through activateBillingService, which also takes the chosen
     * packageId.
     */
    override suspend fun activateBillingPostpaid(
        billingAccountId: Int?, packageId: Int?
    ): DataResource<BillingServiceResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.activateBillingService(billingAccountId, packageId)
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(result.body)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * This is the first step of changing a password. It only asks the server to send an OTP for
     * the given ctn.
     */
    override suspend fun requestOTPForPasswordChange(ctn: String):
            DataResource<RequestOTPResponse, ResourceError> =
        withContext(dispatchers.io) {
            // The ctn is forwarded unchanged, and the result goes through the standard mapping.
            val result = userNetworkDataSource.requestOTPForPasswordChange(ctn)
            when( result ) {
                is NetworkResponse.Success -> DataResource.Success(result.body)
                is NetworkResponse.ApiError -> DataResource.Error(
                    ResourceError(
                        message = result.body.error?.message,
                        messageCode = result.body.error?.serverErrorCode
                    ),
                    result.code
                )
                is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
                is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
            }
        }

    /**
     * newPassword and confirmPassword are both sent as given. Nothing here compares them before
     * the request.
     */
    override suspend fun requestPasswordChange(
        ctn: String, newPassword: String, confirmPassword: String
    ): DataResource<PasswordChangeResponse, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.requestPasswordChange(ctn, newPassword, confirmPassword)
        when( result ) {
            is NetworkResponse.Success -> {
                // A 2xx response can still report failure. For example, a body with success =
                // false becomes an Error built from body.error, and no HTTP code is attached,
                // unlike the ApiError branch.
                if (result.body.success) {
                    DataResource.Success(result.body)
                } else {
                    DataResource.Error(ResourceError(result.body.error))
                }
            }
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * Any Success returns true and the response body is discarded; failures use the standard
     * mapping.
     */
    override suspend fun addSupportCallAcceptance(): DataResource<Boolean, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.addSupportCallAcceptance()
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(true)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }

    /**
     * Only the server session is ended here. localDataSource is not touched, so any locally saved
     * account data is left as it was.
     */
    override suspend fun logout(): DataResource<Boolean, ResourceError> = withContext(dispatchers.io) {
        val result = userNetworkDataSource.logout()
        when( result ) {
            is NetworkResponse.Success -> DataResource.Success(true)
            is NetworkResponse.ApiError -> DataResource.Error(
                ResourceError(
                    message = result.body.error?.message,
                    messageCode = result.body.error?.serverErrorCode
                ),
                result.code
            )
            is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(result.error.message, null))
            is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(result.error?.message, null))
        }
    }
}
