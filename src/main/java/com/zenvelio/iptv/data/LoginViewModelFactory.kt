/*
 * Builds a LoginViewModel as a Koin definition lambda, taking its UserRepository from the
 * resolving scope and ignoring any parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginViewModelFactory {
    val instance: (Scope, ParametersHolder) -> LoginViewModel =
        { scope, _ -> LoginViewModel(scope.get<UserRepository>()) }
}
