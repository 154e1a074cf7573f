/*
 * Builds an ActiveBillingServicesViewModel for Koin from the UserRepository resolved in the
 * calling scope; passed parameters are unused.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.ActiveBillingServicesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ActiveBillingServicesViewModelDefinition:
        Function2<Scope, ParametersHolder, ActiveBillingServicesViewModel> = { scope, _ ->
    ActiveBillingServicesViewModel(scope.get<UserRepository>())
}
