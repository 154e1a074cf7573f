/*
 * Loads radio groups over the network and passes the raw response text to the local data source,
 * which parses and stores it; the repository returns whatever that source produces. Each
 * NetworkResponse failure case becomes a DataResource.Error wrapping a ResourceError. Favorite
 * updates skip the network and go straight to the local source. Both calls run on the IO
 * dispatcher.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.radio.RadioLocalDataSource
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.zenvelio.iptv.data.remote.api.NetworkDataSource
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import kotlinx.coroutines.withContext

class RadioRepositoryImpl constructor(
    private val dispatchers: AppDispatchers,
    private val networkDataSource: NetworkDataSource,
    private val dataSource: RadioLocalDataSource
) : RadioRepository{

    override suspend fun getGroupsWithRadios(): DataResource<List<RadioGroup>, ResourceError> = withContext(dispatchers.io){
        when(val networkResponse = networkDataSource.getGroupsWithRadios()){
            is NetworkResponse.Success -> {
                // Reads the whole body as text so the local source can both parse and persist it;
                // the parsed groups are what callers receive.
                val responseBody = networkResponse.body.string()
                val dataResource =  dataSource.parseAndStoreGroups(responseBody)
                return@withContext dataResource
            }

            is NetworkResponse.ApiError -> {
                // The parsed error object may be absent, giving a null message and code, but the
                // HTTP status code is still passed along.
                val error = networkResponse.body.error
                return@withContext DataResource.Error(
                    ResourceError(error?.message, error?.serverErrorCode),
                    networkResponse.code
                )
            }
            is NetworkResponse.NetworkError -> {
                // Transport failures carry only the exception message, with no server code and no
                // HTTP status.
                return@withContext DataResource.Error(ResourceError(networkResponse.error.message, null))
            }
            is NetworkResponse.UnknownError -> {
                return@withContext DataResource.Error(ResourceError(networkResponse.error?.message, null))
            }
        }
    }

    override suspend fun updateFavorite(radio: Radio, position: Int): DataResource<List<RadioGroup>, ResourceError> = withContext(dispatchers.io){
        val dataResource = dataSource.updateFavorite(radio,position)
        return@withContext dataResource
    }
}
