/*
 * Koin definition that builds an ActivateBillingPostpaidViewModel, taking its single dependency, a
 * UserRepository, from the scope that resolves it.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.ActivateBillingPostpaidViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivateBillingPostpaidViewModelDefinition :
    Function2<Scope, ParametersHolder, ActivateBillingPostpaidViewModel> {
    /**
     * Koin throws here if no UserRepository definition can be resolved from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ActivateBillingPostpaidViewModel =
        ActivateBillingPostpaidViewModel(
            p1.get<UserRepository>()
        )
}
