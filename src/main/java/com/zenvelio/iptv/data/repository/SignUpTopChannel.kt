/*
 * Registers a phone number for the top channel, sending the flavor's value as the platform, and
 * converts the network outcome into a DataResource.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.request.SignUpTopChannelRequest

internal suspend fun UserRepositoryImpl.signUpTopChannel(phoneNumber: String, platform: AppFlavor): DataResource<*, *> {
    // Only ApiError carries the HTTP code and server error code; NetworkError and UnknownError
    // carry just the exception message, which is null when an unknown error has no exception.
    return when (val response = userNetworkDataSource.signUpTopChannel(SignUpTopChannelRequest(phoneNumber, platform.value))) {
        is NetworkResponse.Success -> DataResource.Success(response.body)
        is NetworkResponse.ApiError -> DataResource.Error(
            ResourceError(response.body.error?.message, response.body.error?.serverErrorCode),
            response.code
        )
        is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(response.error.message, null))
        is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(response.error?.message, null))
    }
}
