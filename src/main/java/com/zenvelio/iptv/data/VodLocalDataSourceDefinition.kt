/*
 * Koin definition for VodLocalDataSourceImpl, whose only dependency is the ChannelsDatabase taken
 * from the resolving scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import com.zenvelio.iptv.data.local.vod.VodLocalDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VodLocalDataSourceDefinition : Function2<Scope, ParametersHolder, VodLocalDataSourceImpl> {
    /**
     * Koin throws here if no ChannelsDatabase definition can be resolved.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): VodLocalDataSourceImpl =
        VodLocalDataSourceImpl(
            p1.get<ChannelsDatabase>()
        )
}
