/*
 * Koin definition that constructs an ActivatePromoCodeViewModel, handing it the UserRepository
 * found in the resolving scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.user.ActivatePromoCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivatePromoCodeViewModelDefinition :
    Function2<Scope, ParametersHolder, ActivatePromoCodeViewModel> {
    /**
     * Construction fails with a Koin exception when no UserRepository is registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ActivatePromoCodeViewModel =
        ActivatePromoCodeViewModel(
            p1.get<UserRepository>()
        )
}
