/*
 * Logs a user in through the network data source and, when an account comes back, hands the
 * credentials and the response to the local data source to store.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.responses.ErrorCode

internal suspend fun UserRepositoryImpl.login(username: String?, password: String?, partnerId: Int?, deviceType: String): DataResource<*, *> {
    // Username and password must be non-null, because the !! assertions throw before any request
    // is sent.
    return when (val response = userNetworkDataSource.login(username!!, password!!, partnerId, deviceType)) {
        // A reported error only fails the login when no account came back with it
        is NetworkResponse.Success -> if (response.body.error != null) {
            if (response.body.account != null) {
                localDataSource.saveAuthResponse(username, password, response.body)
            } else {
                // Here the body's messageCode is mapped through ErrorCode, unlike the ApiError
                // branch, which reports serverErrorCode together with the HTTP code.
                DataResource.Error(ResourceError(response.body.error?.message, ErrorCode.Companion.valueOf(response.body.error!!.messageCode)))
            }
        } else {
            localDataSource.saveAuthResponse(username, password, response.body)
        }
        is NetworkResponse.ApiError -> DataResource.Error(
            ResourceError(response.body.error?.message, response.body.error?.serverErrorCode),
            response.code
        )
        is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(response.error.message, null))
        is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(response.error?.message, null))
    }
}
