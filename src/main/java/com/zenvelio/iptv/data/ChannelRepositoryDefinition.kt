/*
 * Assembles a ChannelRepositoryImpl for Koin from the dispatchers, network data source and local
 * channel data source resolved in the calling scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.channel.ChannelLocalDataSource
import com.zenvelio.iptv.data.remote.api.NetworkDataSource
import com.zenvelio.iptv.data.repository.ChannelRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The lambda is typed to return the concrete ChannelRepositoryImpl, unlike
 * RadioRepositoryDefinition, which returns its RadioRepository interface.
 */
internal val ChannelRepositoryDefinition:
        Function2<Scope, ParametersHolder, ChannelRepositoryImpl> =
    { scope, _ ->
        ChannelRepositoryImpl(
            scope.get<AppDispatchers>(),
            scope.get<NetworkDataSource>(),
            scope.get<ChannelLocalDataSource>(),
        )
    }
