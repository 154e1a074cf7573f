/*
 * Activates postpaid billing for an account and package and exposes the repository's result
 * through LiveData. Each call launches a coroutine in the view model's scope, makes the repository
 * call off the main thread and posts the resource for observers of data.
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

class ActivateBillingPostpaidViewModel(val repository: UserRepository) :
    BaseViewModel<BillingServiceResponse, ResourceError>() {
    private val mutableData =
        MutableLiveData<DataResource<BillingServiceResponse, ResourceError>>()
    val data: LiveData<DataResource<BillingServiceResponse, ResourceError>> = mutableData
    /**
     * Both ids are passed to the repository unchanged, nulls included.
     */
    fun activateBillingPostpaid(billingAccountId: Int?, packageId: Int?) {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            val res = withContext(Dispatchers.IO) {
                repository.activateBillingPostpaid(billingAccountId, packageId)
            }
            // postValue hands the value to the main thread, so if several results arrive before it
            // runs, observers see only the latest.
            mutableData.postValue(res)
        }
    }
}
