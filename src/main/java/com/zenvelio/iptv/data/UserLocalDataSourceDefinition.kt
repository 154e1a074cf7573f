/*
 * Koin definition for UserLocalDataSourceImpl that pulls the Moshi instance and Prefs from the
 * resolving scope.
 */
package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.local.user.UserLocalDataSourceImpl
import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, UserLocalDataSourceImpl> {
    /**
     * Moshi is passed first and Prefs second, matching the constructor's parameter order.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): UserLocalDataSourceImpl =
        UserLocalDataSourceImpl(
            p1.get<Moshi>(),
            p1.get<Prefs>()
        )
}
