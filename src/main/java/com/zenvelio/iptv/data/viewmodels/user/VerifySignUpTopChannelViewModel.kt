/*
 * Verifies the sign-up top channel by forwarding the channel, app flavor, user token and device id
 * to the user repository on the IO dispatcher. It then posts the repository's
 * VerifyTopChannelResponse result to a LiveData that observers read.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.responses.VerifyTopChannelResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifySignUpTopChannelViewModel(private val repository: UserRepository) : BaseViewModel<VerifyTopChannelResponse, ResourceError>() {
    private val mutableData = MutableLiveData<DataResource<VerifyTopChannelResponse, ResourceError>>()
    val data: LiveData<DataResource<VerifyTopChannelResponse, ResourceError>>
        get() = mutableData

    /**
     * Nullable arguments are passed through unchecked, so the repository decides what null means.
     * Each call starts a new coroutine, and when calls overlap the last value posted wins.
     */
    fun verify(channel: String?,  appFlavor: AppFlavor, userToken: String?, deviceId: String?) {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            val result = withContext(Dispatchers.IO) {
                repository.verifyUserTopChannel(channel, appFlavor, userToken,deviceId)
            }

            mutableData.postValue(result)
        }
    }

}
