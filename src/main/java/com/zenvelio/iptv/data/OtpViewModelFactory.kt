/*
 * Builds an OTPViewModel as a Koin definition lambda, taking its UserRepository from the resolving
 * scope and ignoring any parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.OTPViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OtpViewModelFactory {
    val instance: (Scope, ParametersHolder) -> OTPViewModel =
        { scope, _ -> OTPViewModel(scope.get<UserRepository>()) }
}
