/*
 * Declares how server replies become app data: a country list is parsed from a body, failed
 * sign-up and verify responses and a verify body become DataResource values, and credentials are
 * stored together with an auth response.
 */
package com.zenvelio.iptv.data.local.user

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.remote.responses.Country
import com.zenvelio.iptv.data.remote.responses.SignUpResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface UserLocalDataSource {
    suspend fun parseCountryJson(responseBody: ResponseBody?): List<Country>
    suspend fun parseSignUpErrorResponse(resource: Response<SignUpResponse>?): DataResource<*, *>
    suspend fun parseVerifyErrorResponse(resource: Response<ResponseBody>?): DataResource<*, *>
    suspend fun parseVerifyResponseJson(resource: ResponseBody?): DataResource<*, *>
    /**
     * Unlike the parse methods, this is not a suspend function, and its declared result is always
     * a Success that wraps the AuthResponse.
     */
    fun saveAuthResponse(login: String, password: String, authResponse: AuthResponse): DataResource.Success<AuthResponse>
}
