/*
 * Retrofit endpoints that register this device's push token on the push server and remove it
 * again.
 */
package com.zenvelio.iptv.data.remote.api

import com.zenvelio.iptv.data.remote.request.PushTokenRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface PushAPIService {
    @POST("deviceToken")
    suspend fun registerPushToken(@Body pushTokenRequest: PushTokenRequest): Response<ResponseBody>

    @HTTP(method = "DELETE", path = "deviceToken", hasBody = true)
    suspend fun deletePushToken(@Body pushTokenRequest: PushTokenRequest): Response<ResponseBody>
}
