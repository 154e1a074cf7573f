/*
 * Loads one VOD group's items: getVodDataFor posts Loading(true), fetches the group paired with
 * its items from the repository on the IO dispatcher, then posts Loading(false) and that
 * DataResource to the LiveData read through groups.
 */
package com.zenvelio.iptv.data.viewmodels.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VodGroupViewModel(
    private val repository: VodRepository
) : BaseViewModel<Pair<VodGroup, List<VodItem>>, ResourceError>() {

    private val mutableData =
        MutableLiveData<DataResource<Pair<VodGroup, List<VodItem>>?, ResourceError>>()
    val groups: LiveData<DataResource<Pair<VodGroup, List<VodItem>>?, ResourceError>>
        get() = mutableData

    fun getVodDataFor(group: VodGroup) {
        // A later call does not cancel an earlier one, so switching groups quickly can leave an
        // earlier group's result posted last if its fetch finishes later.
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            mutableData.postValue(DataResource.Loading(true))
            val resource = withContext(Dispatchers.IO) {
                repository.getVodItemsFor(group)
            }
            mutableData.postValue(DataResource.Loading(false))
            mutableData.postValue(resource)
        }
    }
}
