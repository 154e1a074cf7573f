/*
 * Koin definition that builds a WatchedItemsViewModel from the VodRepository held by the resolving
 * scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.WatchedItemsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WatchedItemsViewModelDefinition : Function2<Scope, ParametersHolder, WatchedItemsViewModel> {
    /**
     * Koin throws here if no VodRepository definition can be resolved.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): WatchedItemsViewModel =
        WatchedItemsViewModel(
            p1.get<VodRepository>()
        )
}
