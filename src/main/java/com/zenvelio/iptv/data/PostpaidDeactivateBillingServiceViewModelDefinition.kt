/*
 * Builds a PostpaidDeactivateBillingServiceViewModel for Koin from the UserRepository resolved in
 * the calling scope, ignoring passed parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.PostpaidDeactivateBillingServiceViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * scope.get throws if no UserRepository definition is registered, so the view model cannot be
 * built without that binding.
 */
internal val PostpaidDeactivateBillingServiceViewModelDefinition:
        Function2<Scope, ParametersHolder, PostpaidDeactivateBillingServiceViewModel> = {scope, _ ->
    PostpaidDeactivateBillingServiceViewModel(scope.get<UserRepository>())
}
