/*
 * Builds a SelfCareUrlViewModel as a Koin definition, taking its UserRepository from the resolving
 * scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.SelfCareUrlViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelfCareUrlViewModelFactory {
    val instance: (Scope, ParametersHolder) -> SelfCareUrlViewModel =
        { scope, _ -> SelfCareUrlViewModel(scope.get<UserRepository>()) }
}
