/*
 * Supplies a Moshi instance built with no custom adapters added, which
 * UserLocalDataSourceDefinition resolves from the scope.
 */
package com.zenvelio.iptv.data

import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoshiDefinition : Function2<Scope, ParametersHolder, Moshi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Moshi {
        return Moshi.Builder()
            .build()
    }
}
