/*
 * Resolves a playable stream for a channel and publishes the repository's result unchanged as
 * LiveData. getStreamUrl fetches on the IO dispatcher and posts whatever DataResource comes back,
 * with no loading markers.
 */
package com.zenvelio.iptv.data.viewmodels.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.PlayChannelSuccess
import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class ChannelPlayUrlViewModel(
	private val repository: ChannelRepository,
) : BaseViewModel<PlayChannelSuccess, ResourceError>() {
	private val playUrlResult =
		MutableLiveData<DataResource<PlayChannelSuccess, ResourceError>>()
	
	val playUrl: LiveData<DataResource<PlayChannelSuccess, ResourceError>> get() = playUrlResult
	
	fun getStreamUrl(forCast: Boolean = false, channelId: Int?, time: DateTime? = null) {
		// A null channelId returns without posting, so observers keep their previous value.
		if (channelId == null) return
		viewModelScope.launch(coroutineExceptionHandler(playUrlResult)) {
			val k = withContext(Dispatchers.IO) {
				repository.getPlayUrlWith(forCast, channelId, time)
			}
			playUrlResult.postValue(k)
		}
	}
}
