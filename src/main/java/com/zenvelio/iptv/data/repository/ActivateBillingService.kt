/*
 * Asks the user network data source to activate a billing service and turns each NetworkResponse
 * outcome into a DataResource for callers of UserRepositoryImpl.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.basic.NetworkResponse

internal suspend fun UserRepositoryImpl.activateBillingService(id: Int?, billingServiceType: Int?): DataResource<*, *> {
    // Both arguments are passed through even when null; only the ApiError result keeps the HTTP
    // code and server error code.
    return when (val response = userNetworkDataSource.activateBillingService(id, billingServiceType)) {
        is NetworkResponse.Success -> DataResource.Success(response.body)
        is NetworkResponse.ApiError -> DataResource.Error(
            ResourceError(response.body.error?.message, response.body.error?.serverErrorCode),
            response.code
        )
        is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(response.error.message, null))
        is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(response.error?.message, null))
    }
}
