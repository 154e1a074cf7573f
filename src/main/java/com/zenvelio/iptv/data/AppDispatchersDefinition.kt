/*
 * Returns a new AppDispatchersImpl typed as AppDispatchers, using neither the scope nor any passed
 * parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.dispatchers.AppDispatchersImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AppDispatchersDefinition: Function2<Scope, ParametersHolder, AppDispatchers> = { _, _ ->
    AppDispatchersImpl()
}
