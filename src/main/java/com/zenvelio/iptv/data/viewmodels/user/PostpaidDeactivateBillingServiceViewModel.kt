/*
 * Asks the repository to deactivate a postpaid billing service for a reference, profile and user
 * id, and exposes the returned result as LiveData; observers read data while only this class
 * writes to it.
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

class PostpaidDeactivateBillingServiceViewModel(private val repository: UserRepository) :
    BaseViewModel<BillingServiceResponse, ResourceError>() {

    /**
     * Backing holder that only this class can write; data hands the same object out as read-only
     * LiveData.
     */
    private val mutableData = MutableLiveData<DataResource<BillingServiceResponse, ResourceError>>()
    val data: LiveData<DataResource<BillingServiceResponse, ResourceError>>
        get() = mutableData

    fun deactivateBillingService(refId: Int?, profileId: Int?, userId: Int?) {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            // The repository call runs on the IO dispatcher so the main thread is not blocked, and
            // its result is posted as-is with no loading state before it.
            withContext(Dispatchers.IO) {
                repository.deactivatePostpaidBillingService(refId, profileId, userId)
            }.also(mutableData::postValue)
        }
    }

}
