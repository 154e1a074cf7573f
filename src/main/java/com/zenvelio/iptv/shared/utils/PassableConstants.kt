/*
 * Bundles the debug flag, base URL, endpoint strings, version, app name, Provider and Platform
 * into one read-only value.
 */
package com.zenvelio.iptv.shared.utils

class PassableConstants(
    val debug: Boolean,
    val baseUrl: String,
    val epgEndpoint: String,
    val regEndpoint: String,
    val pushEndpoint: String,
    val configEndpoint: String,
    val version: String,
    val appName: String,
    val provider: Provider,
    val platform: Platform
)
