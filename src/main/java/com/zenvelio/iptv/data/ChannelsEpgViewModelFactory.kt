/*
 * Builds a ChannelsEpgViewModel as a Koin definition, taking its ChannelRepository from the
 * resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.channel.ChannelsEpgViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChannelsEpgViewModelFactory {
    val instance: (Scope, ParametersHolder) -> ChannelsEpgViewModel =
        { scope, _ -> ChannelsEpgViewModel(scope.get<ChannelRepository>()) }
}
