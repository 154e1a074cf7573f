/*
 * Fetches the active billing accounts from the user repository and exposes the list, wrapped in a
 * DataResource, through the read-only data property. Calling getActiveBillingAccount starts a
 * coroutine that fetches on the IO dispatcher and posts the result into resultData.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.ActiveBillingResponseItem
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActiveBillingAccountViewModel(private val repository: UserRepository) :
    BaseViewModel<List<ActiveBillingResponseItem>, ResourceError>() {

    private val resultData = MutableLiveData<DataResource<List<ActiveBillingResponseItem>, ResourceError>>()
    val data: LiveData<DataResource<List<ActiveBillingResponseItem>, ResourceError>>
        get() = resultData

    fun getActiveBillingAccount() {
        // viewModelScope cancels this job when the ViewModel is cleared, so no result is posted
        // after that.
        viewModelScope.launch(coroutineExceptionHandler(resultData)) {
            val response = withContext(Dispatchers.IO) { repository.getActiveBillingAccount() }
            resultData.postValue(response)
        }
    }

}
