/*
 * Signs up a phone number for an app flavor and exposes the repository's DataResource result
 * through data. SignUpResponse fills both type slots, so a failure carries the same response type
 * as a success.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.responses.SignUpResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpViewModel(val repository: UserRepository) :
    BaseViewModel<SignUpResponse, SignUpResponse>() {
    private val mutableData = MutableLiveData<DataResource<SignUpResponse, SignUpResponse>>()
    val data: LiveData<DataResource<SignUpResponse, SignUpResponse>> get() = mutableData

    fun signUp(appFlavor: AppFlavor, phoneNumber: String) {
        viewModelScope.launch(
            context = coroutineExceptionHandler(mutableData),
            block = {
                mutableData.postValue(withContext(Dispatchers.IO) {
                    repository.registerUser(appFlavor, phoneNumber)
                })
            }
        )
    }

}
