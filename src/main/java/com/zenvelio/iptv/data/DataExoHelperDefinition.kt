package com.zenvelio.iptv.data

import com.zenvelio.iptv.shared.utils.PassableConstants

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency injection singleton definition for the DataExoHelper class.
 * This defines how DataExoHelper should be instantiated and provided to the dependency
 * injection system when requested.
 */
internal val DataExoHelperDefinition: Function2<Scope, ParametersHolder, DataExoHelper> = { scope, _ ->
    DataExoHelper(
        scope.androidContext(),
        scope.get<PassableConstants>(),
    )
}
