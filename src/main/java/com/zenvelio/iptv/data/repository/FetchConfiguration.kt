/*
 * Requests the app configuration for a build flavor and build type, wrapped together in a
 * ConfigurationRequest, and maps the network outcome into a DataResource.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.request.ConfigurationRequest

internal suspend fun UserRepositoryImpl.fetchConfiguration(buildFlavor: String, buildType: String): DataResource<*, *> {
    // A successful body is passed through unchanged; an ApiError yields the server message, server
    // error code and HTTP code, while transport or unknown failures yield only an exception
    // message.
    return when (val response = userNetworkDataSource.getConfiguration(ConfigurationRequest(buildFlavor, buildType))) {
        is NetworkResponse.Success -> DataResource.Success(response.body)
        is NetworkResponse.ApiError -> DataResource.Error(
            ResourceError(response.body.error?.message, response.body.error?.serverErrorCode),
            response.code
        )
        is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(response.error.message, null))
        is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(response.error?.message, null))
    }
}
