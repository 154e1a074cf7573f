/*
 * Fetches the subscription packages list from the user repository off the main thread and
 * publishes the repository's result, unchanged, through a read-only LiveData. Each
 * getSubscriptionPackages call launches its own coroutine in viewModelScope, so the work is
 * cancelled when the view model is cleared.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionPackagesViewModel(val repository : UserRepository) : BaseViewModel<List<PaymentPackagesResponseItem>, ResourceError>() {
    private val mutableData = MutableLiveData<DataResource<List<PaymentPackagesResponseItem>, ResourceError>>()
    val data: LiveData<DataResource<List<PaymentPackagesResponseItem>, ResourceError>>
        get() = mutableData

    fun getSubscriptionPackages() {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            val result = withContext(Dispatchers.IO) {
                repository.getSubscriptionPackagesList()
            }

            // postValue hands the value to the main thread, and if several values arrive before it
            // runs, observers receive only the latest one.
            mutableData.postValue(result)
        }
    }
}
