/*
 * Requests a one-time password through the repository and reports progress to observers:
 * Loading(true) is posted before the call, then Loading(false), then the call's result.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.BillingServiceResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestOTPViewModel(private val repository: UserRepository) :
    BaseViewModel<BillingServiceResponse, ResourceError>() {

    private val mutableData = MutableLiveData<DataResource<BillingServiceResponse, ResourceError>>()
    val data: LiveData<DataResource<BillingServiceResponse, ResourceError>>
        get() = mutableData

    /**
     * source defaults to "arena" and channel to null; value, source and channel reach the
     * repository as given, and only refId is changed, by the rule below.
     */
    fun requestOtpFor(refId: Int?, value: String?, source: String? = "arena", channel: String? = null) {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            mutableData.postValue(DataResource.Loading(true))
            withContext(Dispatchers.IO) {
                // A refId of -1 means "none" and is sent as null
                repository.newRequestOtp(
                    refId.takeIf { it != -1 },
                    value,
                    source,
                    channel
                )
            }.also(::handleServiceOtpResource)
        }
    }

    /**
     * Ends the loading state and posts the API result
     */
    private fun handleServiceOtpResource(resource: DataResource<BillingServiceResponse, ResourceError>) {
        // Runs with the repository's result once the IO work has returned, and switches loading
        // off before that result is posted.
        mutableData.postValue(DataResource.Loading(false))
        mutableData.postValue(resource)
    }

}
