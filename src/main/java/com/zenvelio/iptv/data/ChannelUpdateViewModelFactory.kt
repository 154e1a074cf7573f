/*
 * Builds a ChannelUpdateViewModel as a Koin definition lambda, taking its ChannelRepository from
 * the resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.channel.ChannelUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChannelUpdateViewModelFactory {
    val instance: (Scope, ParametersHolder) -> ChannelUpdateViewModel =
        { scope, _ -> ChannelUpdateViewModel(scope.get<ChannelRepository>()) }
}
