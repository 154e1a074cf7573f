/*
 * Builds a GetCountriesViewModel as a Koin definition, taking its UserRepository from the
 * resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.GetCountriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetCountriesViewModelFactory {
    val instance: (Scope, ParametersHolder) -> GetCountriesViewModel =
        { scope, _ -> GetCountriesViewModel(scope.get<UserRepository>()) }
}
