/*
 * Koin definition that constructs a GetTvShowViewModel from the VodRepository held by the
 * resolving scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.shows.GetTvShowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetTvShowViewModelDefinition : Function2<Scope, ParametersHolder, GetTvShowViewModel> {
    /**
     * Construction fails with a Koin exception when no VodRepository is registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetTvShowViewModel =
        GetTvShowViewModel(
            p1.get<VodRepository>()
        )
}
