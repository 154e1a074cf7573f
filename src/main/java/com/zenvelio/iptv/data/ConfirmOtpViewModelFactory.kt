/*
 * Builds a ConfirmOTPViewModel as a Koin definition, taking its UserRepository from the resolving
 * scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.ConfirmOTPViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfirmOtpViewModelFactory {
    val instance: (Scope, ParametersHolder) -> ConfirmOTPViewModel =
        { scope, _ -> ConfirmOTPViewModel(scope.get<UserRepository>()) }
}
