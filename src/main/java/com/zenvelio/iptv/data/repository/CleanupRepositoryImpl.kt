/*
 * Wipes locally stored session data on the IO dispatcher, either the database, cache and
 * preferences together or only the database tables. Failures are caught and returned as
 * DataResource.Success(false), never as an Error, so callers must check the boolean.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.Prefs
import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.cache.CachedData
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import kotlinx.coroutines.withContext

class CleanupRepositoryImpl constructor(
    private val dispatchers : AppDispatchers,
    private val channelsDatabase : ChannelsDatabase,
    private val cachedData : CachedData,
    private val prefs : Prefs,
    ) : CleanupRepository {
    /**
     * Clears in a fixed order: database, then cache, then preferences. If an earlier step throws,
     * the later steps are skipped and false is returned, leaving the remaining data in place.
     */
    override suspend fun appExitCleanup(): DataResource<Boolean, ResourceError> = withContext(dispatchers.io){
        try {
            channelsDatabase.clearAllTables()
            cachedData.clearCacheData()
            prefs.clearOnLogout()

            return@withContext DataResource.Success(true)

        } catch (e : Exception){
            return@withContext DataResource.Success(false)
        }
    }

    override suspend fun clearDb(): DataResource<Boolean, ResourceError> = withContext(dispatchers.io){
        try {
            channelsDatabase.clearAllTables()
            return@withContext DataResource.Success(true)
        } catch (e : Exception){
            return@withContext DataResource.Success(false)
        }
    }
}
