/*
 * Koin definition that builds an ActiveBillingAccountViewModel, taking its single dependency, a
 * UserRepository, from the scope that resolves it.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.ActiveBillingAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActiveBillingAccountViewModelDefinition :
    Function2<Scope, ParametersHolder, ActiveBillingAccountViewModel> {
    /**
     * Koin throws here if no UserRepository definition can be resolved from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ActiveBillingAccountViewModel =
        ActiveBillingAccountViewModel(
            p1.get<UserRepository>()
        )
}
