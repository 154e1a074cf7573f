/*
 * Loads VOD data for one language from VodRepository and publishes it on a LiveData stream. Each
 * call posts a loading-started state, then a loading-finished state, then the repository's result.
 */
package com.zenvelio.iptv.data.viewmodels.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.MoviesAndShows
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VodGroupsViewModel(private val repository: VodRepository) : BaseViewModel<MoviesAndShows, ResourceError>() {

    private val mutableGroups = MutableLiveData<DataResource<MoviesAndShows, ResourceError>>()
    /**
     * Read-only view given to observers; only this class writes, through mutableGroups.
     */
    val groups: LiveData<DataResource<MoviesAndShows, ResourceError>> = mutableGroups

    fun getVodData(lang: String) {
        viewModelScope.launch(coroutineExceptionHandler(mutableGroups)) {
            mutableGroups.postValue(DataResource.Loading(true))
            // The repository call runs on the IO dispatcher, so the coroutine suspends here
            // instead of blocking while the data loads.
            val result = withContext(Dispatchers.IO) { repository.getAllVodData(lang) }
            mutableGroups.postValue(DataResource.Loading(false))
            mutableGroups.postValue(result)
        }
    }
}
