/*
 * Koin definition for RadioLocalDataSourceImpl, whose only dependency is the ChannelsDatabase
 * taken from the resolving scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import com.zenvelio.iptv.data.local.radio.RadioLocalDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RadioLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, RadioLocalDataSourceImpl> {
    /**
     * Koin throws here if no ChannelsDatabase definition can be resolved.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RadioLocalDataSourceImpl =
        RadioLocalDataSourceImpl(
            p1.get<ChannelsDatabase>()
        )
}
