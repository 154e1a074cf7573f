/*
 * Builds Retrofit APIService instances over OkHttp, with Moshi for JSON conversion and
 * NetworkResponseAdapterFactory for wrapping results. create points at the base URL and decodes
 * dates with DateAdapter. createEpgService points at the EPG endpoint and decodes dates with
 * EpgDateAdapter. Each call builds a new OkHttpClient that shares the one logging and user-agent
 * interceptor pair.
 */
package com.zenvelio.iptv.data.remote.api

import com.zenvelio.iptv.data.remote.basic.NetworkResponseAdapterFactory
import com.zenvelio.iptv.data.remote.responses.ErrorResponse
import com.zenvelio.iptv.shared.utils.PassableConstants
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class APIClient(private val userAgentInterceptor: UserAgentInterceptor) {

    private val moshi = Moshi.Builder()
        .add(DateAdapter())
        .add(ErrorResponse.Adapter())
        .build()

    /**
     * Built only on the first createEpgService call, so a client that never asks for EPG never
     * creates it.
     */
    private val moshiEpg by lazy { Moshi.Builder()
        .add(EpgDateAdapter())
        .add(ErrorResponse.Adapter())
        .build() }

    /**
     * BASIC logs only the request and response lines, not headers or bodies.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    private fun createOkHttpBuilder(debug: Boolean): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {

            //only add the interceptor if we are debugging
            if (debug) {
                addInterceptor(loggingInterceptor)
            }

            // As a network interceptor it runs on each request that actually goes out, including
            // redirects.
            addNetworkInterceptor(userAgentInterceptor)
            readTimeout(15, TimeUnit.SECONDS)
            connectTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
        }
    }

    /**
     * Both factories return the same APIService interface but differ in host and date adapter, so
     * EPG calls must go through the createEpgService instance.
     */
    fun create(passableConstants: PassableConstants): APIService {

        val retrofit = Retrofit.Builder()
            .client(createOkHttpBuilder(passableConstants.debug).build())
            .baseUrl(passableConstants.baseUrl)
            .addCallAdapterFactory(
                NetworkResponseAdapterFactory()
            )
            .addConverterFactory(
                MoshiConverterFactory.create(
                    moshi
                )
            )
            .build()

        return retrofit.create(APIService::class.java)
    }

    fun createEpgService(passableConstants: PassableConstants): APIService {

        val retrofit = Retrofit.Builder()
            .client(createOkHttpBuilder(passableConstants.debug).build())
            .baseUrl(passableConstants.epgEndpoint)
            .addCallAdapterFactory(
                NetworkResponseAdapterFactory()
            )
            .addConverterFactory(
                MoshiConverterFactory.create(
                    moshiEpg
                )
            )
            .build()

        return retrofit.create(APIService::class.java)
    }

}
