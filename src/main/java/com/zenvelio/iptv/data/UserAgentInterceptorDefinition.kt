/*
 * Builds a UserAgentInterceptor for Koin from the PassableConstants in the calling scope;
 * APIClientDefinition and UserAPIClientDefinition both request this interceptor.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.remote.api.UserAgentInterceptor
import com.zenvelio.iptv.shared.utils.PassableConstants

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserAgentInterceptorDefinition:
        Function2<Scope, ParametersHolder, UserAgentInterceptor> = { scope, _ ->
    UserAgentInterceptor(scope.get<PassableConstants>())
}
