/*
 * Sends a sign-up request for a phone number and flavor; a successful response's body becomes
 * Success, and any other response is parsed by the local data source.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.request.SignUpRequest

internal suspend fun UserRepositoryImpl.signUp(phone: String, appFlavor: AppFlavor): DataResource<*, *> {
    val res = userNetworkDataSource.signUp(SignUpRequest(phone, appFlavor.value))
    return if (res.isSuccessful) {
        DataResource.Success(res.body()!!)
    } else {
        localDataSource.parseSignUpErrorResponse(res)
    }
}
