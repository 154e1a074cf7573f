package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.remote.api.APIClient
import com.zenvelio.iptv.data.remote.api.UserAgentInterceptor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency injection singleton definition for the APIClient class.
 * This defines how APIClient should be instantiated and provided to the dependency
 * injection system when requested.
 */
internal val APIClientDefinition: Function2<Scope, ParametersHolder, APIClient> = { scope, _ ->
    APIClient(scope.get<UserAgentInterceptor>())
}
