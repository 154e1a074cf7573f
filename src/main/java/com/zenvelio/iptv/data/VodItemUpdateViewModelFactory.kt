/*
 * Builds a VodItemUpdateViewModel as a Koin definition, taking its VodRepository from the
 * resolving scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.VodItemUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VodItemUpdateViewModelFactory {
    val instance: (Scope, ParametersHolder) -> VodItemUpdateViewModel =
        { scope, _ -> VodItemUpdateViewModel(scope.get<VodRepository>()) }
}
