/*
 * Sends an episode update to the repository on the IO dispatcher and publishes the result through
 * a LiveData. update drops null input and launches in viewModelScope with the base class's
 * handler, which is bound to the same LiveData. It then posts the repository result once the call
 * returns.
 */
package com.zenvelio.iptv.data.viewmodels.vod.shows

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateEpisodeViewModel(private val repository: VodRepository) :
    BaseViewModel<TvShowEpisode, ResourceError>() {
    private val episodeResult = MutableLiveData<DataResource<TvShowEpisode, ResourceError>>()
    val episode: LiveData<DataResource<TvShowEpisode, ResourceError>> get() = episodeResult

    fun update(episode: TvShowEpisode?) {
        if (episode == null) return
        viewModelScope.launch(coroutineExceptionHandler(episodeResult)) {
            val result = withContext(Dispatchers.IO) {
                repository.updateEpisode(episode)
            }
            // postValue queues delivery to the main thread. If several updates post before it
            // runs, observers see only the latest value.
            episodeResult.postValue(result)
        }
    }
}
