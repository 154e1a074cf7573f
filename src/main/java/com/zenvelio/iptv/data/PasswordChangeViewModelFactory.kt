/*
 * Builds a PasswordChangeViewModel as a Koin definition, taking its UserRepository from the
 * resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.PasswordChangeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PasswordChangeViewModelFactory {
    val instance: (Scope, ParametersHolder) -> PasswordChangeViewModel =
        { scope, _ -> PasswordChangeViewModel(scope.get<UserRepository>()) }
}
