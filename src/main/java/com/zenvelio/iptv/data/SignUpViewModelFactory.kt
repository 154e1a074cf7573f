/*
 * Builds a SignUpViewModel as a Koin definition lambda, taking its UserRepository from the
 * resolving scope and ignoring any parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.SignUpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignUpViewModelFactory {
    val instance: (Scope, ParametersHolder) -> SignUpViewModel =
        { scope, _ -> SignUpViewModel(scope.get<UserRepository>()) }
}
