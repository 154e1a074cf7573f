/*
 * Koin definition that constructs a FavoriteVodItemsViewModel from the VodRepository held by the
 * resolving scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.FavoriteVodItemsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FavoriteVodItemsViewModelDefinition :
    Function2<Scope, ParametersHolder, FavoriteVodItemsViewModel> {
    /**
     * Koin throws here if no VodRepository definition can be resolved from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): FavoriteVodItemsViewModel =
        FavoriteVodItemsViewModel(
            p1.get<VodRepository>()
        )


}
