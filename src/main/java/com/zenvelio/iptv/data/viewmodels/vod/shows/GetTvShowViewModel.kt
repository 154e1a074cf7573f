/*
 * Loads one show's details through VodRepository off the main thread and exposes them as read-only
 * LiveData. Observers of tvShow are first sent a Loading marker, then the repository's resource.
 */
package com.zenvelio.iptv.data.viewmodels.vod.shows

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetTvShowViewModel(
    private val repository: VodRepository
) : BaseViewModel<TvShow, ResourceError>() {

    private val showResult = MutableLiveData<DataResource<TvShow, ResourceError>>()
    private val showLiveData: LiveData<DataResource<TvShow, ResourceError>> get() = showResult
    val tvShow get() = showLiveData

    fun getTvShowBy(showId: Int?) {
        // A null id returns before Loading is posted, so observers are not left in a Loading state
        // for a request that never started.
        showId ?: return
        showResult.postValue(DataResource.Loading(true))
        viewModelScope.launch(coroutineExceptionHandler(showResult)) {
            val resource = withContext(Dispatchers.IO) {
                repository.getTvShowBy(showId)
            }
            // Both values go through postValue, so if the fetch finishes before the main thread
            // handles the first post, observers may get only this result and never Loading.
            showResult.postValue(resource)
        }
    }

}
