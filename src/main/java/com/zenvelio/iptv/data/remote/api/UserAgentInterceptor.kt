/*
 * Stamps every OkHttp request with one User-Agent string, built once at construction from the app
 * constants and the device Build values. Any User-Agent already on the request is replaced. Before
 * the request is forwarded down the chain, its headers are logged with every value masked except
 * User-Agent.
 */
package com.zenvelio.iptv.data.remote.api

import android.os.Build
import android.util.Log

import com.zenvelio.iptv.shared.utils.PassableConstants
import com.zenvelio.iptv.shared.utils.Platform

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    passableConstants: PassableConstants
) : Interceptor {
    /**
     * Computed once in init and reused unchanged for every request this instance intercepts.
     */
    val userAgent: String

    init {
        val version = passableConstants.version
        val appName = passableConstants.appName
        // Despite its name, this holds the device model and fills the model slot of the string.
        val osVersion = Build.MODEL
        val apiVersion = Build.VERSION.RELEASE
        val platform = passableConstants.platform
        // No else branch is present, so the compiler requires every Platform case to be listed,
        // and adding a new case breaks the build here.
        val platformName = when (platform) {
            Platform.MOBILE -> "mobile"
            Platform.SMARTTV -> "smarttv"
        }
        // Format: android/<platform>/<app>/<model>/<version>/<release>
        userAgent = buildString {
            append("android/")
            append(platformName)
            append("/")
            append(appName)
            append("/")
            append(osVersion)
            append("/")
            append(version)
            append("/")
            append(apiVersion)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The existing header is removed first because addHeader alone would append a second
        // User-Agent instead of replacing it.
        val requestWithUserAgent = request.newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", userAgent)
            .build()

        // Header names are logged under the okhttp tag, and every value except User-Agent is shown
        // as ***, so other header values stay out of logcat.
        for (i in 0 until requestWithUserAgent.headers.size) {
            val name = requestWithUserAgent.headers.name(i)
            val value = if (name.equals("User-Agent", ignoreCase = true)) requestWithUserAgent.headers.value(i) else "***"
            Log.d("okhttp", String.format("%s: %s", name, value))
        }
        return chain.proceed(requestWithUserAgent)
    }
}
