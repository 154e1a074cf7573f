/*
 * Builds a ConfigurationViewModel as a Koin definition, taking its UserRepository from the
 * resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.ConfigurationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigurationViewModelFactory {
    val instance: (Scope, ParametersHolder) -> ConfigurationViewModel =
        { scope, _ -> ConfigurationViewModel(scope.get<UserRepository>()) }
}
