/*
 * Registers a phone number for the given app flavor through the repository's top-channel sign-up
 * call and publishes the outcome as a DataResource. The work runs on the IO dispatcher inside
 * viewModelScope, so it is cancelled when the ViewModel is cleared. The result reaches observers
 * of data.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.responses.SignUpTopChannelResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpTopChannelViewModel(val repository: UserRepository) :
    BaseViewModel<SignUpTopChannelResponse, ResourceError>() {
    private val mutableData =
        MutableLiveData<DataResource<SignUpTopChannelResponse, ResourceError>>()
    val data: LiveData<DataResource<SignUpTopChannelResponse, ResourceError>> get() = mutableData

    fun signUp(appFlavor: AppFlavor, phoneNumber: String) {
        viewModelScope.launch(
            context = coroutineExceptionHandler(mutableData),
            block = {
                mutableData.postValue(withContext(Dispatchers.IO) {
                    // The phone number comes first here, then the flavor, which is the reverse of
                    // the order in signUp's own parameters.
                    repository.registerUserTopChannel(phoneNumber, appFlavor)
                })
            }
        )
    }

}
