package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.cache.CachedData
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import com.zenvelio.iptv.data.repository.CleanupRepository
import com.zenvelio.iptv.data.repository.CleanupRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency injection singleton definition for the CleanupRepositoryImpl class.
 * This defines how CleanupRepositoryImpl should be instantiated and provided to the
 * dependency injection system when requested.
 */
internal val CleanupRepositoryDefinition: Function2<Scope, ParametersHolder, CleanupRepository> =
    { scope, _ ->
        // Dependencies are resolved before the dispatchers, in this order
        val database = scope.get<ChannelsDatabase>()
        val cachedData = scope.get<CachedData>()
        val preferences = scope.get<Prefs>()
        val dispatchers = scope.get<AppDispatchers>()
        CleanupRepositoryImpl(
            dispatchers,
            database,
            cachedData,
            preferences
        )
    }
