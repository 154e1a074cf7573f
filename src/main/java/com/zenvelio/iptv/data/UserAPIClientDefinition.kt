package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.remote.api.UserAPIClient
import com.zenvelio.iptv.data.remote.api.UserAgentInterceptor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency injection singleton definition for the UserAPIClient class.
 * This defines how UserAPIClient should be instantiated and provided to the dependency
 * injection system when requested.
 */
internal val UserAPIClientDefinition: Function2<Scope, ParametersHolder, UserAPIClient> = { scope, _ ->
    UserAPIClient(scope.get<UserAgentInterceptor>())
}
