/*
 * Answers two questions about the device's active network through ConnectivityManager: whether
 * internet is reachable, and whether it is reachable over something other than Wi-Fi.
 * isConnectedAndMobileData calls isInternetAvailable first and then sorts the active network into
 * a ConnectivityMode. On API 23 and up it uses NetworkCapabilities, and below that the deprecated
 * NetworkInfo type. The manager is cached in the object for that classification step only.
 */
package com.zenvelio.iptv.shared.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

object AppNetworkInfo {
    /**
     * Filled lazily by isConnectedAndMobileData and kept for the life of the process;
     * isInternetAvailable looks up its own manager on every call.
     */
    private var connectivityManager: ConnectivityManager? = null

    /** Kind of transport used by the active network.*/
    enum class ConnectivityMode { NONE, WIFI, MOBILE, OTHER, MAYBE }


    /** Returns true when internet is available and the active network is not Wi-Fi.*/
    @Suppress("DEPRECATION")
    fun isConnectedAndMobileData(context: Context): Boolean {
        if (isInternetAvailable(context)) {
            if (connectivityManager == null) {
                connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            }
            val cm = connectivityManager
            var connMode: ConnectivityMode = ConnectivityMode.NONE
            if (cm != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                    // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular
                    // transports counts as WIFI.
                    if (caps != null) connMode = when {
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityMode.WIFI
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityMode.MOBILE
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityMode.OTHER
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> ConnectivityMode.MAYBE
                        else -> ConnectivityMode.NONE
                    }
                } else {
                    val ani = cm.activeNetworkInfo
                    if (ani != null) connMode = when (ani.type) {
                        ConnectivityManager.TYPE_MOBILE -> ConnectivityMode.MOBILE
                        ConnectivityManager.TYPE_WIFI -> ConnectivityMode.WIFI
                        ConnectivityManager.TYPE_BLUETOOTH -> ConnectivityMode.MAYBE
                        ConnectivityManager.TYPE_ETHERNET -> ConnectivityMode.OTHER
                        else -> ConnectivityMode.NONE
                    }
                }
            }
            // Every mode other than WIFI returns true, including NONE when the manager or
            // capabilities are missing. For example, an Ethernet network maps to OTHER and yields
            // true.
            if (connMode == ConnectivityMode.WIFI) return false
            return true
        }
        return false
    }

    fun isInternetAvailable(context: Context?): Boolean {
        if (context == null) return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        manager?.let { conn ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val actNw = conn.getNetworkCapabilities(conn.activeNetwork) ?: return false
                return when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                // Older releases use NetworkInfo.isConnected; an exception from this lookup falls
                // through to the final false.
                try {
                    @Suppress("DEPRECATION")
                    val networkInfo = conn.activeNetworkInfo
                    return networkInfo != null && networkInfo.isConnected
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }
        return false
    }


}
