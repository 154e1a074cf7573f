/*
 * Loads favorite VOD items: getFavorites runs a repository fetch on the IO dispatcher between
 * posts of Loading(true) and Loading(false), then posts the fetched DataResource to the LiveData
 * read through groups.
 */
package com.zenvelio.iptv.data.viewmodels.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteVodItemsViewModel(
    private val repository: VodRepository
) : BaseViewModel<List<VodItem>, ResourceError>() {

    private val mutableData = MutableLiveData<DataResource<List<VodItem>?, ResourceError>>()
    val groups: LiveData<DataResource<List<VodItem>?, ResourceError>>
        get() = mutableData

    fun getFavorites() {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            mutableData.postValue(DataResource.Loading(true))
            val resource = withContext(Dispatchers.IO) {
                repository.getAllFavorites()
            }
            // postValue keeps only the latest pending value, so an observer may get the result
            // without this Loading(false) if both are posted before the main thread runs.
            mutableData.postValue(DataResource.Loading(false))
            mutableData.postValue(resource)
        }
    }
}
