/*
 * Turns network responses from the user endpoints into local results and stores login state. The
 * parse methods decode bodies with the injected Moshi instance or with org.json, and they return
 * failures as DataResource.UnknownError instead of throwing. saveAuthResponse writes the
 * credentials, session id and account fields into Prefs and returns the same response as a
 * Success.
 */
package com.zenvelio.iptv.data.local.user

import com.zenvelio.iptv.data.Prefs
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.remote.responses.Country
import com.zenvelio.iptv.data.remote.responses.SignUpResponse
import com.zenvelio.iptv.data.remote.responses.VerifyResponse
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Response

class UserLocalDataSourceImpl(
    private val moshi: Moshi,
    private val prefs: Prefs,
) : UserLocalDataSource {
    /**
     * The body is an array of arrays, each holding name, country code, idd, regions flag and call
     * prefix in that order; the country code goes to iso2Code and the idd to code. A null body gives
     * an empty list, and malformed entries throw.
     */
    override suspend fun parseCountryJson(responseBody: ResponseBody?): List<Country> {
        return if (responseBody == null) {
            listOf()
        } else {
            val jsonArray = JSONArray(responseBody.string())
            (0..<jsonArray.length()).map { index ->
                val jsonObject = jsonArray.getJSONArray(index)
                Country(
                    name = jsonObject.getString(0),
                    iso2Code = jsonObject.getString(1),
                    code = jsonObject.getString(2),
                    imsi = null,
                )
            }
        }
    }

    /**
     * A null response or a missing error body fails the !! check. The resulting
     * NullPointerException is caught and returned as UnknownError rather than as Error.
     */
    override suspend fun parseSignUpErrorResponse(resource: Response<SignUpResponse>?): DataResource<*, *> {
        return try {
            val parseErrors =
                moshi.adapter(SignUpResponse::class.java)
                    .fromJson(resource?.errorBody()?.source()!!)
            // Error pairs the decoded body, which Moshi may return as null, with the HTTP status
            // code.
            DataResource.Error(parseErrors, resource!!.code())
        } catch (e: Exception) {
            DataResource.UnknownError(e)
        }
    }

    override suspend fun parseVerifyErrorResponse(resource: Response<ResponseBody>?): DataResource<*, *> {
        return try {
            // The verify error body is decoded with the SignUpResponse adapter, the same shape
            // used for sign-up errors.
            val parseErrors =
                moshi.adapter(SignUpResponse::class.java)
                    .fromJson(resource?.errorBody()?.source()!!)
            DataResource.Error(parseErrors, resource!!.code())
        } catch (e: Exception) {
            DataResource.UnknownError(e)
        }
    }

    override suspend fun parseVerifyResponseJson(resource: ResponseBody?): DataResource<*, *> {
        return try {
            // Success is returned only when the body decodes to a non-null VerifyResponse. A JSON
            // null or a missing body ends up as UnknownError.
            DataResource.Success(
                moshi.adapter(VerifyResponse::class.java)
                    .fromJson(resource?.source()!!)!!,
            )
        } catch (e: Exception) {
            DataResource.UnknownError(e)
        }
    }

    override fun saveAuthResponse(
        login: String,
        password: String,
        authResponse: AuthResponse,
    ): DataResource.Success<AuthResponse> {
        // Missing account data gives defaults: postpaid becomes false and partnerId becomes -1.
        prefs.apply {
            // save login and password
            setCredentials(login, password)

            // save sid
            setSid(authResponse.sid, authResponse.sidName)

            // save serverTime
            val serverTime = authResponse.account?.serverTime ?: cetNowTime().toDate().time
            // When the account or its server time is absent, the value from cetNowTime() taken
            // through toDate().time is stored instead.
            lastLogin = serverTime

            // save postpaid
            postpaid = authResponse.account?.postpaid == true

            // save acc partner id
            partnerId = authResponse.account?.partnerId ?: -1
        }
        return DataResource.Success(authResponse)
    }
}
