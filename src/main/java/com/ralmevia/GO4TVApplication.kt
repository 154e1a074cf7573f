/*
 * Sets up process-wide state at launch: it creates the shared Prefs, then starts Koin, and it
 * reapplies the saved locale after each configuration change. Under low or critical memory
 * pressure it asks for a garbage collection. On Android 12 and newer, a refused foreground service
 * start is reported to Crashlytics and returns null instead of crashing.
 */
package com.ralmevia

import android.app.Application
import android.app.ForegroundServiceStartNotAllowedException
import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenvelio.iptv.data.Prefs
import com.zenvelio.iptv.data.RuntimeLocaleChanger

class GO4TVApplication : Application() {

    companion object {
        lateinit var prefs : Prefs
    }

    override fun onCreate() {
        // Assigned before Koin starts so later readers find the lateinit set; reading it before
        // this line throws UninitializedPropertyAccessException.
        prefs = Prefs(this)
        super.onCreate()
        KoinStarter.start(this)
    }

    override fun onTrimMemory(level: Int) {
        when(level) {
            TRIM_MEMORY_RUNNING_CRITICAL -> {
                System.gc()
            }
            TRIM_MEMORY_RUNNING_LOW -> {
                System.gc()
            }
        }
        super.onTrimMemory(level)
    }

    init {
        // Enabling the vector drawable support from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun startForegroundService(service: Intent?): ComponentName? {
        // ForegroundServiceStartNotAllowedException exists only from API 31 (S), so the catch is
        // limited to that branch.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            try {
                super.startForegroundService(service)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                // App not in a valid state to start foreground service
                // (e.g started from bg)
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.recordException(e)
                null
            }
        }else{
            super.startForegroundService(service)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        RuntimeLocaleChanger.overrideLocale(this, GO4TVApplication.prefs)
    }
}
