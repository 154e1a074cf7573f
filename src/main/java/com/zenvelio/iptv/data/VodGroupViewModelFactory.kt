/*
 * Builds a VodGroupViewModel as a Koin definition lambda, taking its VodRepository from the
 * resolving scope and ignoring any parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.VodGroupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VodGroupViewModelFactory {
    val instance: (Scope, ParametersHolder) -> VodGroupViewModel =
        { scope, _ -> VodGroupViewModel(scope.get<VodRepository>()) }
}
