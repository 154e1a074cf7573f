/*
 * Fetches one show's seasons through VodRepository on the IO dispatcher and publishes the result
 * as read-only LiveData. Callers observe seasons, then call getTvShowSeasonsBy; each call launches
 * one coroutine in viewModelScope that writes its outcome into seasonsResult.
 */
package com.zenvelio.iptv.data.viewmodels.vod.shows

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetAllTvSeasonsAndEpisodesViewModel(
    private val repository: VodRepository
) : BaseViewModel<List<TvShowSeason>, ResourceError>() {

    private val seasonsResult = MutableLiveData<DataResource<List<TvShowSeason>, ResourceError>>()
    private val seasonsLiveData: LiveData<DataResource<List<TvShowSeason>, ResourceError>> get() = seasonsResult
    val seasons get() = seasonsLiveData

    fun getTvShowSeasonsBy(showId: Int?) {
        // A null id returns at once, so no coroutine starts, nothing is posted and observers keep
        // their previous value.
        showId ?: return

        viewModelScope.launch(coroutineExceptionHandler(seasonsResult)) {
            val resource = withContext(Dispatchers.IO) {
                repository.getTvShowSeasonsBy(showId)
            }

            // Unlike getTvShowBy, no Loading value is posted first, so observers see only the
            // finished resource.
            seasonsResult.postValue(resource)
        }
    }

}
