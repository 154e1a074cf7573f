/*
 * Runs a logout through UserRepository on the IO dispatcher and publishes the repository's
 * DataResource result through a read-only LiveData. Any exception in the coroutine goes to the
 * base class's handler, which is given the same LiveData.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutViewModel(private val repository: UserRepository) :
    BaseViewModel<Boolean, ResourceError>() {

    private val mutableData = MutableLiveData<DataResource<Boolean, ResourceError>>()
    val data: LiveData<DataResource<Boolean, ResourceError>>
        get() = mutableData

    fun logoutFor() {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            val result = withContext(Dispatchers.IO) {
                repository.logout()
            }
            // Only the repository result is posted here, so observers receive no Loading state
            // before it.
            mutableData.postValue(result)
        }
    }
}
