/*
 * Builds a PrepaidDeactivateBillingServiceViewModel for Koin from the UserRepository resolved in
 * the calling scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.PrepaidDeactivateBillingServiceViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passed parameters are ignored, so every instance depends only on what the scope resolves.
 */
internal val PrepaidDeactivateBillingServiceViewModelDefinition:
        Function2<Scope, ParametersHolder, PrepaidDeactivateBillingServiceViewModel> = {scope, _ ->
    PrepaidDeactivateBillingServiceViewModel(scope.get<UserRepository>())
}
