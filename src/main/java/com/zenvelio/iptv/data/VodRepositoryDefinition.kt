/*
 * Koin definition that resolves four dependencies from the scope and builds VodRepositoryImpl from
 * them, so any one of them missing stops construction.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.vod.VodLocalDataSource
import com.zenvelio.iptv.data.remote.api.NetworkDataSource
import com.zenvelio.iptv.data.repository.VodRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VodRepositoryDefinition : Function2<Scope, ParametersHolder, VodRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): VodRepositoryImpl {
        // Dependencies are resolved in this order before being passed to the constructor
        val networkDataSource = p1.get<NetworkDataSource>()
        val dispatchers = p1.get<AppDispatchers>()
        val vodLocalDataSource = p1.get<VodLocalDataSource>()
        val dataExoHelper = p1.get<DataExoHelper>()
        // The constructor order differs from the resolution order: the network source, resolved
        // first, goes in third place, after the dispatchers and the local source, with
        // DataExoHelper last.
        return VodRepositoryImpl(
            dispatchers,
            vodLocalDataSource,
            networkDataSource,
            dataExoHelper
        )
    }
}
