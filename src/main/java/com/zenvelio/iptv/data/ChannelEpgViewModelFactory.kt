/*
 * Builds a ChannelEpgViewModel as a Koin definition, taking its ChannelRepository from the
 * resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.channel.ChannelEpgViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChannelEpgViewModelFactory {
    val instance: (Scope, ParametersHolder) -> ChannelEpgViewModel =
        { scope, _ -> ChannelEpgViewModel(scope.get<ChannelRepository>()) }
}
