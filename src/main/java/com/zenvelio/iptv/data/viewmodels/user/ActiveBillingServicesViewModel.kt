/*
 * Loads the list of active billing services from the user repository and exposes it, wrapped in a
 * DataResource, through the read-only data property. Each getActiveBillingServicesList call
 * fetches on the IO dispatcher and posts the result into resultData.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.ServicesListResponseItem
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActiveBillingServicesViewModel(private val repository: UserRepository) :
    BaseViewModel<List<ServicesListResponseItem>, ResourceError>() {

    private val resultData = MutableLiveData<DataResource<List<ServicesListResponseItem>, ResourceError>>()
    val data: LiveData<DataResource<List<ServicesListResponseItem>, ResourceError>>
        get() = resultData

    fun getActiveBillingServicesList() {
        viewModelScope.launch(coroutineExceptionHandler(resultData)) {
            val response = withContext(Dispatchers.IO) { repository.getActiveBillingServicesList() }
            // postValue hands the value to the main thread, so if two results arrive before it
            // runs, observers see only the later one.
            resultData.postValue(response)
        }
    }

}
