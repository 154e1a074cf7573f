/*
 * Builds an AccountInfoViewModel as a Koin definition, taking its UserRepository from the
 * resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.AccountInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountInfoViewModelFactory {
    val instance: (Scope, ParametersHolder) -> AccountInfoViewModel =
        { scope, _ -> AccountInfoViewModel(scope.get<UserRepository>()) }
}
