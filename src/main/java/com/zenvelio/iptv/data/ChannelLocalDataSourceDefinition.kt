/*
 * Koin definition for ChannelLocalDataSourceImpl, which needs both the ChannelsDatabase and Prefs
 * from the same scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.local.channel.ChannelLocalDataSourceImpl
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChannelLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, ChannelLocalDataSourceImpl> {
    /**
     * Arguments follow the constructor's order, database first and Prefs second, and each is
     * resolved before construction.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ChannelLocalDataSourceImpl =
        ChannelLocalDataSourceImpl(
            p1.get<ChannelsDatabase>(),
            p1.get<Prefs>()
        )
}
