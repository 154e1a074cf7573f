/*
 * Fetches the self-care response for an app flavor and publishes it through LiveData. A caller
 * observes data, then calls getSelfCareUrlFor. The repository call runs on the IO dispatcher, and
 * its DataResource result is posted to mutableData, which data exposes read-only.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.responses.SelfCareResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelfCareUrlViewModel(val repository: UserRepository) :
    BaseViewModel<SelfCareResponse, ResourceError>() {
    private val mutableData = MutableLiveData<DataResource<SelfCareResponse, ResourceError>>()
    val data: LiveData<DataResource<SelfCareResponse, ResourceError>> get() = mutableData

    /**
     * Each call starts a separate coroutine, so overlapping calls post their results in completion
     * order, not call order.
     */
    fun getSelfCareUrlFor(flavor: AppFlavor) {
        viewModelScope.launch(
            context = coroutineExceptionHandler(mutableData),
            block = {
                mutableData.postValue(withContext(Dispatchers.IO) {
                    repository.getSelfCareUrl(flavor)
                })
            }
        )
    }

}
