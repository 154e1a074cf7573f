/*
 * Declares suspend cleanup for app exit and for clearing the database; each returns a DataResource
 * of Boolean or ResourceError.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError

interface CleanupRepository {
    suspend fun appExitCleanup(): DataResource<Boolean, ResourceError>

    suspend fun clearDb(): DataResource<Boolean, ResourceError>
}
