/*
 * Opens the Room ChannelsDatabase in the file "app-channels-db", using the Android context
 * registered with Koin.
 */
package com.zenvelio.iptv.data

import androidx.room.Room
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChannelsDatabaseFactory {
    /**
     * fallbackToDestructiveMigration means that a schema version change with no matching migration
     * makes Room drop and recreate the tables, so the stored rows are lost.
     */
    val instance: (Scope, ParametersHolder) -> ChannelsDatabase = { scope, _ ->
        Room
            .databaseBuilder(
                scope.androidContext(),
                ChannelsDatabase::class.java,
                "app-channels-db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }
}
