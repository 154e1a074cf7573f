/*
 * Creates Prefs from the Android context registered with Koin, ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrefsFactory {
    val instance: (Scope, ParametersHolder) -> Prefs =
        { scope, _  -> Prefs(scope.androidContext()) }
}
