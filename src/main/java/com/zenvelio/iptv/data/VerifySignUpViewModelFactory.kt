/*
 * Builds a VerifySignUpViewModel as a Koin definition, taking its UserRepository from the
 * resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.VerifySignUpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VerifySignUpViewModelFactory {
    val instance: (Scope, ParametersHolder) -> VerifySignUpViewModel =
        { scope, _ -> VerifySignUpViewModel(scope.get<UserRepository>()) }
}
