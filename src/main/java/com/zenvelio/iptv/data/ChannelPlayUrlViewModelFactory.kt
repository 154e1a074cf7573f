/*
 * Builds a ChannelPlayUrlViewModel as a Koin definition lambda, taking its ChannelRepository from
 * the resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.channel.ChannelPlayUrlViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChannelPlayUrlViewModelFactory {
    val instance: (Scope, ParametersHolder) -> ChannelPlayUrlViewModel =
        { scope, _ -> ChannelPlayUrlViewModel(scope.get<ChannelRepository>()) }
}
