/*
 * Builds a RadioGroupsViewModel for Koin from the RadioRepository resolved in the calling scope;
 * passed parameters are unused.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.RadioRepository
import com.zenvelio.iptv.data.viewmodels.radio.RadioGroupsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RadioGroupsViewModelDefinition:
        Function2<Scope, ParametersHolder, RadioGroupsViewModel> = {scope, _ ->
    RadioGroupsViewModel(scope.get<RadioRepository>())
}
