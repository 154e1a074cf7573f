/*
 * Builds a VodGroupsViewModel as a Koin definition lambda, taking its VodRepository from the
 * resolving scope and ignoring any parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.VodGroupsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VodGroupsViewModelFactory {
    val instance: (Scope, ParametersHolder) -> VodGroupsViewModel =
        { scope, _ -> VodGroupsViewModel(scope.get<VodRepository>()) }
}
