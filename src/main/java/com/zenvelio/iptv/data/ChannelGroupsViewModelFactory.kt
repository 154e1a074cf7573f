/*
 * Builds a ChannelGroupsViewModel as a Koin definition lambda, taking its ChannelRepository from
 * the resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.channel.ChannelGroupsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChannelGroupsViewModelFactory {
    val instance: (Scope, ParametersHolder) -> ChannelGroupsViewModel =
        { scope, _ -> ChannelGroupsViewModel(scope.get<ChannelRepository>()) }
}
