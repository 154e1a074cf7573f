/*
 * A Koin definition function that builds an UpdateEpisodeViewModel, taking its VodRepository from
 * the calling scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.shows.UpdateEpisodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateEpisodeViewModelFactory: ((Scope, ParametersHolder) -> UpdateEpisodeViewModel) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateEpisodeViewModel {
        // The parameters are unused, and each invoke creates a fresh instance.
        return UpdateEpisodeViewModel(
            scope.get(VodRepository::class)
        )
    }
}
