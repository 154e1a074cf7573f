/*
 * Builds a RequestOTPViewModel for Koin from the UserRepository resolved in the calling scope,
 * ignoring passed parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.RequestOTPViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RequestOTPViewModelDefinition:
        Function2<Scope, ParametersHolder, RequestOTPViewModel> = { scope, _ ->
    RequestOTPViewModel(scope.get<UserRepository>())
}
