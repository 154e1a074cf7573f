/*
 * Fetches a playback URL for one VOD item off the main thread and publishes the outcome as a
 * DataResource through playData. A caller observes playData and calls requestPlayUrl, which first
 * posts Loading(true) and then whatever resource the repository returns. Exceptions go to the
 * BaseViewModel handler, which is given the same LiveData.
 */
package com.zenvelio.iptv.data.viewmodels.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.PlaySuccess
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VodPlayUrlViewModel(private val repository: VodRepository):
    BaseViewModel<PlaySuccess, ResourceError>() {

    private val mutablePlayData = MutableLiveData<DataResource<PlaySuccess, ResourceError>>()
    val playData: LiveData<DataResource<PlaySuccess, ResourceError>>
        get() = mutablePlayData

    fun requestPlayUrl(forCast: Boolean, id: Int?) {

        // A null id returns at once, so observers get no Loading or error state for that call.
        if (id == null)
            return

        mutablePlayData.postValue(DataResource.Loading(true))

        viewModelScope.launch(coroutineExceptionHandler(mutablePlayData)) {

            val response =
                withContext(Dispatchers.IO) {
                    repository.getPlayUrlWith(forCast, id)
                }

            mutablePlayData.postValue(response)
        }
    }
}
