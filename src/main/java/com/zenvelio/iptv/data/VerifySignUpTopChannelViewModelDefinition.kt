/*
 * Koin definition that constructs a VerifySignUpTopChannelViewModel, handing it the UserRepository
 * found in the resolving scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.VerifySignUpTopChannelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VerifySignUpTopChannelViewModelDefinition :
    Function2<Scope, ParametersHolder, VerifySignUpTopChannelViewModel> {
    /**
     * Construction fails with a Koin exception when no UserRepository is registered in the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): VerifySignUpTopChannelViewModel =
        VerifySignUpTopChannelViewModel(
            p1.get<UserRepository>()
        )
}
