/*
 * Loads the VOD items already watched for a category and exposes them as a DataResource through
 * groups. getWatchedMovies launches a coroutine in viewModelScope that posts Loading(true), reads
 * the list from the repository on the IO dispatcher, and posts Loading(false) followed by the
 * repository result.
 */
package com.zenvelio.iptv.data.viewmodels.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatchedItemsViewModel(private val repository: VodRepository) :
    BaseViewModel<List<VodItem>, ResourceError>() {

    private val mutableGroups =
        MutableLiveData<DataResource<List<VodItem>, ResourceError>>()
    val groups: LiveData<DataResource<List<VodItem>, ResourceError>> get() = mutableGroups

    fun getWatchedMovies(adult: VodGroupCategory) {

        viewModelScope.launch(coroutineExceptionHandler(mutableGroups)) {

            mutableGroups.postValue(DataResource.Loading(true))

            val response = withContext(Dispatchers.IO) {
                // If toReceivedString returns null, an empty string goes to the repository
                // instead.
                repository.getWatchedVodMovieItems(adult.toReceivedString() ?: "")
            }

            mutableGroups.postValue(DataResource.Loading(false))

            mutableGroups.postValue(response)
        }
    }
}
