/*
 * Koin definition that builds a GetAllTvSeasonsAndEpisodesViewModel, handing it the VodRepository
 * found in the scope that resolves it.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.shows.GetAllTvSeasonsAndEpisodesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAllTvSeasonsAndEpisodesViewModelDefinition :
    Function2<Scope, ParametersHolder, GetAllTvSeasonsAndEpisodesViewModel> {
    /**
     * Construction fails with a Koin exception when no VodRepository is registered in the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetAllTvSeasonsAndEpisodesViewModel =
        GetAllTvSeasonsAndEpisodesViewModel(
            p1.get<VodRepository>()
        )
}
