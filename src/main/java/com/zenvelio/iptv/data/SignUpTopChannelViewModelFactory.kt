/*
 * A Koin definition function that builds a SignUpTopChannelViewModel, taking its UserRepository
 * from the scope it is invoked with.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.SignUpTopChannelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignUpTopChannelViewModelFactory: ((Scope, ParametersHolder) -> SignUpTopChannelViewModel) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpTopChannelViewModel {
        // The parameters holder is ignored, and each call returns a new instance.
        return SignUpTopChannelViewModel(
            scope.get(UserRepository::class)
        )
    }
}
