package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.CleanupRepository
import com.zenvelio.iptv.data.viewmodels.CleanupViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency injection view model definition for the CleanupViewModel class.
 * This defines how CleanupViewModel should be instantiated and provided to the
 * dependency injection system when requested.
 */
internal val CleanupViewModelDefinition: Function2<Scope, ParametersHolder, CleanupViewModel> =
    { scope, _ ->
        CleanupViewModel(scope.get<CleanupRepository>())
    }
