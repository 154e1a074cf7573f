/*
 * Builds a LogoutViewModel as a Koin definition lambda, taking its UserRepository from the
 * resolving scope and ignoring any parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.LogoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LogoutViewModelFactory {
    val instance: (Scope, ParametersHolder) -> LogoutViewModel =
        { scope, _ -> LogoutViewModel(scope.get<UserRepository>()) }
}
