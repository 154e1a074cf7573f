/*
 * Fetches the programme guide for one channel and publishes it, paired with that channel, through
 * a LiveEvent. getEpgFor calls the repository's loadEPG on the IO dispatcher inside viewModelScope
 * and maps the result into epgResults, which is exposed read-only as epgProgramme.
 */
package com.zenvelio.iptv.data.viewmodels.channel

import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.LiveEvent
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.remote.responses.EpgDataEntry
import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelEpgViewModel(private val repository: ChannelRepository) :
	BaseViewModel<Pair<EpgDataEntry, Channel>, ResourceError>() {
	private val epgResults = LiveEvent<DataResource<Pair<EpgDataEntry, Channel>, ResourceError>>()
	val epgProgramme: LiveEvent<DataResource<Pair<EpgDataEntry, Channel>, ResourceError>> get() = epgResults
	
	/**
	 * Returns without emitting anything when channel is null or its epgProvided flag is false.
	 */
	fun getEpgFor(channel: Channel?, forCast: Boolean) {
		channel?.let { item ->
			if (item.epgProvided)
				viewModelScope.launch(coroutineExceptionHandler(epgResults)) {
					val k = withContext(Dispatchers.IO) { repository.loadEPG(forCast, item, true) }
					// Success is rebuilt with its body paired to the requested channel; Error and
					// UnknownError pass through unchanged, and any other state is dropped.
					when (k) {
						is DataResource.Success -> epgResults.postValue(DataResource.Success(body = Pair(k.body, item)))
						is DataResource.Error -> epgResults.postValue(k)
						is DataResource.UnknownError -> epgResults.postValue(k)
						else -> {}
					}
				}
		}
	}
}
