/*
 * Fetches one season's episodes through VodRepository on the IO dispatcher and exposes them as
 * LiveData named tvShowSeason, holding a single TvShowSeason. Each call to getTvShowEpisodesBy
 * launches a coroutine in viewModelScope that posts its result to episodesResult.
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

class GetTvSeasonEpisodesViewModel (
    private val repository: VodRepository
) : BaseViewModel<TvShowSeason, ResourceError>() {

    private val episodesResult = MutableLiveData<DataResource<TvShowSeason, ResourceError>>()
    private val episodesLiveData: LiveData<DataResource<TvShowSeason, ResourceError>> get() = episodesResult
    val tvShowSeason get() = episodesLiveData

    /**
     * Both ids are non-null Ints, so there is no early return and every call starts a fetch;
     * overlapping calls post in whatever order their fetches finish.
     */
    fun getTvShowEpisodesBy(seasonId: Int, seasonNumber : Int) {

        viewModelScope.launch(coroutineExceptionHandler(episodesResult)) {
            val resource = withContext(Dispatchers.IO) {
                repository.getTvShowEpisodesBy(seasonId, seasonNumber)
            }

            episodesResult.postValue(resource)
        }
    }
}
