/*
 * Activates prepaid billing for an account and publishes the repository's resource through
 * LiveData. It follows the same launch, IO call and post sequence as the postpaid view model, but
 * takes only an account id.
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

class ActivateBillingPrepaidViewModel(val repository: UserRepository) :
    BaseViewModel<BillingServiceResponse, ResourceError>() {
    private val mutableData =
        MutableLiveData<DataResource<BillingServiceResponse, ResourceError>>()
    val data: LiveData<DataResource<BillingServiceResponse, ResourceError>> = mutableData
    /**
     * This method forwards to repository.activateBillingPrepaid and passes the nullable id through
     * unchanged.
     */
    fun activateBillingPostpaid(billingAccountId: Int?) {
        // Exceptions thrown in this coroutine go to the handler that BaseViewModel builds from
        // mutableData.
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            val res = withContext(Dispatchers.IO) {
                repository.activateBillingPrepaid(billingAccountId)
            }
            mutableData.postValue(res)
        }
    }
}
