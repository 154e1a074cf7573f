/*
 * Starts the global Koin container once per process and returns it, registering the data module
 * plus a module holding app-wide constants. The constants are rebuilt on every call. When Koin is
 * already running they are discarded and the existing container is returned, so only the first
 * caller's context counts. The method is synchronized so concurrent callers from the application
 * and fragments cannot both start Koin.
 */
package com.ralmevia

import android.content.Context
import com.zenvelio.iptv.data.dataModule
import com.zenvelio.iptv.shared.utils.PassableConstants
import com.zenvelio.iptv.shared.utils.Platform
import com.zenvelio.iptv.shared.utils.Provider
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level
import org.koin.dsl.module

object KoinStarter {
    @Synchronized
    fun start(context: Context): Koin {
        val devMode = false
        // The JVM system property go4tv.backend (e.g. http://127.0.0.1:8080/), when set, replaces all five base URLs.
        val backend: String? = System.getProperty("go4tv.backend")
        val webApiBase = backend ?: "https://api.tvservice.example/"
        val appVersion = "2.4.4"
        val epgUrl = backend ?: "https://epg.tvservice.example:8443/"
        val revYouUrl = backend ?: "https://api.phoneline.example/api/"

        val appName = context.getString(R.string.app_name)
        val providerArena = backend ?: "http://push.notify.example/v1/"
        val providerMPlay = backend ?: "http://push.notify.example/v1/"


        // Checks run in this order against the lowercased app name, and the first match wins. For
        // example, "Arena Klik" maps to ARENA. A name containing go4yu, or none of the substrings,
        // gets MTEL.
        val appProvider = when {
            appName.lowercase().contains("mplay") -> Provider.MPLAY
            appName.lowercase().contains("arena") -> Provider.ARENA
            appName.lowercase().contains("klik") -> Provider.KLIK
            appName.lowercase().contains("go4yu") -> Provider.MTEL
            else -> Provider.MTEL
        }
        val platform = Platform.SMARTTV

        val passableConstantsModule = module {
            single {
                PassableConstants(
                    devMode,
                    webApiBase,
                    epgUrl,
                    revYouUrl,
                    providerArena,
                    providerMPlay,
                    appVersion,
                    context.getString(R.string.app_name),
                    appProvider,
                    platform,
                )
            }
        }

        // getOrNull returns the running instance, so startKoin runs only the first time. This
        // matters because startKoin fails when Koin is already started.
        return org.koin.core.context.GlobalContext.getOrNull() ?: GlobalContext.startKoin {
            androidLogger(Level.NONE)
            androidContext(context)
            modules(
                listOf(
                    dataModule,
                    passableConstantsModule
                )
            )
        }.koin

    }
}
