/*
 * Sends a password change made of phone number, new password and OTP to UserRepository on the IO
 * dispatcher. The returned DataResource is published through LiveData, and coroutine exceptions go
 * to the base class's handler.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.PasswordChangeResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordChangeViewModel(private val repository: UserRepository) :
    BaseViewModel<PasswordChangeResponse, ResourceError>() {
    private val mutableData = MutableLiveData<DataResource<PasswordChangeResponse, ResourceError>>()
    val data: LiveData<DataResource<PasswordChangeResponse, ResourceError>>
        get() = mutableData

    fun requestPasswordChange(phoneNumber: String?, newPassword: String?, otp: String?) {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            // Any null argument ends the coroutine with nothing posted, so observers get neither a
            // value nor an error. For example, a null otp leaves data unchanged. The check runs
            // inside launch, so a coroutine is still started.
            if (phoneNumber == null || newPassword == null || otp == null) return@launch
            val result = withContext(Dispatchers.IO) {
                repository.requestPasswordChange(
                    phoneNumber,
                    newPassword,
                    otp
                )
            }
            mutableData.postValue(result)
        }
    }
}
