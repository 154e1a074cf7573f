/*
 * Requests a one-time password for a phone number through UserRepository and reports progress and
 * outcome through LiveData. Each call launches a coroutine in the ViewModel scope and posts
 * Loading(true). It then runs the repository call on the IO dispatcher and posts Loading(false)
 * followed by the result.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.RequestOTPResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OTPViewModel(private val repository: UserRepository) :
    BaseViewModel<RequestOTPResponse, ResourceError>() {

    private val mutableData = MutableLiveData<DataResource<RequestOTPResponse, ResourceError>>()
    val data: LiveData<DataResource<RequestOTPResponse, ResourceError>>
        get() = mutableData

    fun requestOtpFor(phoneNumber: String) {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            mutableData.postValue(DataResource.Loading(true))
            val result = withContext(Dispatchers.IO) {
                repository.requestOTPForPasswordChange(phoneNumber)
            }
            // Loading is cleared before the result is posted, so the last value observers hold is
            // the result and not a loading flag.
            mutableData.postValue(DataResource.Loading(false))
            mutableData.postValue(result)
        }
    }
}
