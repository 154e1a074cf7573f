/*
 * Loads account info for an app flavor and publishes it to observers through LiveData. The request
 * runs on the IO dispatcher inside the view model's scope, and its result is posted to the private
 * mutableData, which data exposes read-only.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.responses.AccountInfoResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountInfoViewModel(val repository: UserRepository) :
    BaseViewModel<AccountInfoResponse, ResourceError>() {
    private val mutableData = MutableLiveData<DataResource<AccountInfoResponse, ResourceError>>()
    val data: LiveData<DataResource<AccountInfoResponse, ResourceError>> = mutableData
    fun getAccountInfoFor(appFlavor: AppFlavor) {
        // Each call launches a separate coroutine, so overlapping calls may post out of order and
        // the last to finish wins.
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            val res = withContext(Dispatchers.IO) {
                repository.getInfoDataFor(appFlavor)
            }
            mutableData.postValue(res)
        }
    }
}
