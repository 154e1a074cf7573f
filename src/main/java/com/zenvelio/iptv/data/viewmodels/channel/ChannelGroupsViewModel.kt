/*
 * Loads channel groups with their channels and exposes them as LiveData, bracketed by loading
 * markers. getGroupsWithChannels posts Loading(true), fetches the groups on the IO dispatcher,
 * then posts Loading(false) followed by the repository's result.
 */
package com.zenvelio.iptv.data.viewmodels.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelGroupsViewModel(private val repository: ChannelRepository, ) :
	BaseViewModel<List<ChannelGroup>, ResourceError>() {
	private val groupsResult = MutableLiveData<DataResource<List<ChannelGroup>, ResourceError>>()
	
	val groups: LiveData<DataResource<List<ChannelGroup>, ResourceError>> get() = groupsResult
	
	fun getGroupsWithChannels(forCast: Boolean) {
		viewModelScope.launch(coroutineExceptionHandler(groupsResult)) {
			groupsResult.postValue(DataResource.Loading(true))
			val gr = withContext(Dispatchers.IO) {
				// The two trailing arguments are fixed at 1 for every call from here.
				repository.getChannelGroupsBy(forCast, 1, 1)
			}
			// Loading(false) goes out before the result, but postValue may coalesce posts made
			// before the main thread runs, so observers can see only the final value.
			groupsResult.postValue(DataResource.Loading(false))
			groupsResult.postValue(gr)
		}
	}
}
