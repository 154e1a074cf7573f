/*
 * Builds a VodPlayUrlViewModel as a Koin definition, taking its VodRepository from the resolving
 * scope and ignoring any injection parameters.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.vod.VodPlayUrlViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VodPlayUrlViewModelFactory {
    val instance: (Scope, ParametersHolder) -> VodPlayUrlViewModel =
        { scope, _ -> VodPlayUrlViewModel(scope.get<VodRepository>()) }
}
