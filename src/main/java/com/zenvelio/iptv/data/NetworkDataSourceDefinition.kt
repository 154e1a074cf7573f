package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.remote.api.APIClient
import com.zenvelio.iptv.data.remote.api.NetworkDataSource
import com.zenvelio.iptv.shared.utils.PassableConstants

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency injection singleton definition for the NetworkDataSource class.
 * This defines how NetworkDataSource should be instantiated and provided to the dependency
 * injection system when requested.
 */
internal val NetworkDataSourceDefinition: Function2<Scope, ParametersHolder, NetworkDataSource> =
    { scope, _ ->
        NetworkDataSource(
            scope.get<APIClient>(),
            scope.get<Prefs>(),
            scope.get<PassableConstants>()
        )
    }
