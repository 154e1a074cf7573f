/*
 * Retrofit interface for the configuration endpoint. Its NetworkResponse return type is handled by
 * NetworkResponseAdapterFactory.
 */
package com.zenvelio.iptv.data.remote.api

import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.request.ConfigurationRequest
import com.zenvelio.iptv.data.remote.responses.ConfigurationResponse
import com.zenvelio.iptv.data.remote.responses.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfigurationAPIService {
    /**
     * Sends the flavor and version as the JSON body. A non-2xx reply comes back as ApiError with
     * the converted ErrorResponse.
     */
    @POST("configuration")
    suspend fun getConfiguration(
        @Body request: ConfigurationRequest
    ): NetworkResponse<ConfigurationResponse, ErrorResponse>
}
