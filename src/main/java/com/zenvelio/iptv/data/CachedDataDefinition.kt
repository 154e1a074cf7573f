package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.local.cache.CachedData

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency injection singleton definition for the CachedData class.
 * This defines how CachedData should be instantiated and provided to the dependency
 * injection system when requested.
 */
internal val CachedDataDefinition: Function2<Scope, ParametersHolder, CachedData> = { _, _ ->
    CachedData()
}
