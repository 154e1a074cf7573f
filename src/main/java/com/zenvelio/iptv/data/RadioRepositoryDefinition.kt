/*
 * Assembles a RadioRepositoryImpl for Koin from the dispatchers, network data source and local
 * radio data source in the calling scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.radio.RadioLocalDataSource
import com.zenvelio.iptv.data.remote.api.NetworkDataSource
import com.zenvelio.iptv.data.repository.RadioRepository
import com.zenvelio.iptv.data.repository.RadioRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The result is typed as the RadioRepository interface, which is the type that both radio view
 * model definitions request.
 */
internal val RadioRepositoryDefinition: Function2<Scope, ParametersHolder, RadioRepository> =
    { scope, _ ->
        RadioRepositoryImpl(
            scope.get<AppDispatchers>(),
            scope.get<NetworkDataSource>(),
            scope.get<RadioLocalDataSource>(),
        )
    }
