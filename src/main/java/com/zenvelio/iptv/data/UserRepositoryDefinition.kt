/*
 * Koin definition that assembles UserRepositoryImpl from the app dispatchers plus the network and
 * local user data sources, all resolved from one scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.user.UserLocalDataSource
import com.zenvelio.iptv.data.remote.api.UserNetworkDataSource
import com.zenvelio.iptv.data.repository.UserRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserRepositoryDefinition : Function2<Scope, ParametersHolder, UserRepositoryImpl> {
    /**
     * Arguments are positional: dispatchers, then the network source, then the local source;
     * reordering them must follow the constructor.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): UserRepositoryImpl =
        UserRepositoryImpl(
            p1.get<AppDispatchers>(),
            p1.get<UserNetworkDataSource>(),
            p1.get<UserLocalDataSource>()
        )
}
