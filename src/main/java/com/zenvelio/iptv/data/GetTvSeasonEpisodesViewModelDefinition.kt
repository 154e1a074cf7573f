/*
 * Koin definition that builds a GetTvSeasonEpisodesViewModel, passing it the VodRepository from
 * the resolving scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.shows.GetTvSeasonEpisodesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetTvSeasonEpisodesViewModelDefinition :
    Function2<Scope, ParametersHolder, GetTvSeasonEpisodesViewModel> {
    /**
     * Koin throws here if no VodRepository definition can be resolved.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetTvSeasonEpisodesViewModel =
        GetTvSeasonEpisodesViewModel(
            p1.get<VodRepository>()
        )
}
