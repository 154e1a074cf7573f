/*
 * Koin definition that constructs a GetMobAdvertsViewModel from the UserRepository held by the
 * resolving scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.GetMobAdvertsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetMobAdvertsViewModelDefinition :
    Function2<Scope, ParametersHolder, GetMobAdvertsViewModel> {
    /**
     * Koin throws here if no UserRepository definition can be resolved.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetMobAdvertsViewModel =
        GetMobAdvertsViewModel(
            p1.get<UserRepository>()
        )
}
