/*
 * Builds Retrofit services for several backends from one shared setup. Each factory method makes a
 * new OkHttpClient with the same timeouts and interceptors. The methods then differ only in base
 * URL, in which Moshi instance they use and in whether NetworkResponseAdapterFactory is
 * registered. One Moshi instance serves general responses, and the other serves the EPG,
 * configuration and push calls.
 */
package com.zenvelio.iptv.data.remote.api

import com.zenvelio.iptv.data.remote.basic.NetworkResponseAdapterFactory
import com.zenvelio.iptv.data.remote.responses.AdvertAction
import com.zenvelio.iptv.data.remote.responses.ErrorResponse
import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.zenvelio.iptv.data.remote.responses.SignUpCode
import com.zenvelio.iptv.shared.utils.PassableConstants
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class UserAPIClient(
    private val interceptor: UserAgentInterceptor
) {
    /**
     * General JSON setup with custom adapters for adverts, sign-up codes, dates, errors and
     * payment packages; create and createOur use it.
     */
    private val moshi = Moshi.Builder()
        .add(AdvertAction.Adapter())
        .add(SignUpCode.Adapter())
        .add(DateAdapter())
        .add(ErrorResponse.Adapter())
        .add(PaymentPackagesResponseItem.Adapter())
        .build()

    /**
     * Lazy, so it is built only when the first configuration, EPG or push service is created; it
     * uses EpgDateAdapter in place of DateAdapter.
     */
    private val moshiEpg by lazy {
        Moshi.Builder()
            .add(EpgDateAdapter())
            .add(ErrorResponse.Adapter())
            .build()
    }

    /**
     * Logging is an application interceptor, added only on request. The user-agent interceptor is
     * a network interceptor, so it runs on every request actually sent, redirects included. Read,
     * connect and write timeouts are 15 seconds each.
     */
    private fun createHttpClientBuilder(logging: Boolean) = OkHttpClient.Builder().apply {
        if (logging) {
            addInterceptor(loggingInterceptor)
        }
        addNetworkInterceptor(interceptor)
        readTimeout(15, TimeUnit.SECONDS)
        connectTimeout(15, TimeUnit.SECONDS)
        writeTimeout(15, TimeUnit.SECONDS)
    }

    /**
     * Logs full request and response bodies, but is attached only when passableConstants.debug is
     * true.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * Unlike the other factories, this one adds no NetworkResponseAdapterFactory, so its calls go
     * through Retrofit's default call adapters only.
     */
    fun create(passableConstants: PassableConstants): UserAPIService =
        Retrofit.Builder()
            .client(createHttpClientBuilder(passableConstants.debug).build())
            .baseUrl(passableConstants.regEndpoint)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(UserAPIService::class.java)

    fun createConfigurationService(passableConstants: PassableConstants): ConfigurationAPIService =
        Retrofit.Builder()
            .client(createHttpClientBuilder(passableConstants.debug).build())
            .baseUrl(passableConstants.configEndpoint)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshiEpg))
            .build()
            .create(ConfigurationAPIService::class.java)

    /**
     * Returns the same UserAPIService interface, but bound to the EPG endpoint and decoded with
     * the EPG Moshi.
     */
    fun createEpgService(passableConstants: PassableConstants): UserAPIService =
        Retrofit.Builder()
            .client(createHttpClientBuilder(passableConstants.debug).build())
            .baseUrl(passableConstants.epgEndpoint)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshiEpg))
            .build()
            .create(UserAPIService::class.java)


    fun createOur(passableConstants: PassableConstants): UserAPIService =
        Retrofit.Builder()
            .client(createHttpClientBuilder(passableConstants.debug).build())
            .baseUrl(passableConstants.baseUrl)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(UserAPIService::class.java)

    fun createPushService(passableConstants: PassableConstants): PushAPIService =
        Retrofit.Builder()
            .client(createHttpClientBuilder(passableConstants.debug).build())
            .baseUrl(passableConstants.pushEndpoint)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshiEpg))
            .build()
            .create(PushAPIService::class.java)

}
