package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.remote.api.UserAPIClient
import com.zenvelio.iptv.data.remote.api.UserNetworkDataSource
import com.zenvelio.iptv.shared.utils.PassableConstants

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency injection singleton definition for the UserNetworkDataSource class.
 * This defines how UserNetworkDataSource should be instantiated and provided to the dependency
 * injection system when requested.
 */
internal val UserNetworkDataSourceDefinition:
        Function2<Scope, ParametersHolder, UserNetworkDataSource> = { scope, _ ->
    UserNetworkDataSource(
        scope.get<UserAPIClient>(),
        scope.get<Prefs>(),
        scope.get<PassableConstants>()
    )
}
