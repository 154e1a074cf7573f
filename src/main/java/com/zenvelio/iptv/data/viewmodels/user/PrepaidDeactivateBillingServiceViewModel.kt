/*
 * Deactivates a prepaid billing service identified only by a reference id and publishes the
 * repository's result through read-only LiveData.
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

class PrepaidDeactivateBillingServiceViewModel(private val repository: UserRepository) :
    BaseViewModel<BillingServiceResponse, ResourceError>() {

    private val mutableData = MutableLiveData<DataResource<BillingServiceResponse, ResourceError>>()
    val data: LiveData<DataResource<BillingServiceResponse, ResourceError>>
        get() = mutableData

    /**
     * A null refId is passed to the repository unchanged, and no loading value is posted before
     * the call, so observers see only the final result.
     */
    fun deactivateBillingService(refId: Int?) {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            // Runs the repository call off the main thread, then posts whatever it returns.
            withContext(Dispatchers.IO) {
                repository.deactivatePrepaidBillingService(refId)
            }.also(mutableData::postValue)
        }
    }

}
