/*
 * Updates a channel's favourite flag through the repository and hands the group list that comes
 * back to observers of channelGroups. The repository call runs on the IO dispatcher inside
 * viewModelScope. Its result is posted to the one private LiveData that channelGroups exposes
 * read-only, and the base class's exception handler is bound to that same LiveData.
 */
package com.zenvelio.iptv.data.viewmodels.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelUpdateViewModel(private val repository: ChannelRepository) :
    BaseViewModel<List<ChannelGroup>, ResourceError>() {

    private val channelGroupsData = MutableLiveData<DataResource<List<ChannelGroup>, ResourceError>>()
    private val channelGroupsLiveData
        get() = channelGroupsData
    val channelGroups: LiveData<DataResource<List<ChannelGroup>, ResourceError>> get() = channelGroupsLiveData

    fun updateFavorite(channel: Channel?, group: ChannelGroup?, isFavorite: Boolean) {
        // If the channel or the group is missing, the call does nothing: no coroutine is launched
        // and nothing is posted.
        if (channel == null || group == null) return
        viewModelScope.launch(coroutineExceptionHandler(channelGroupsData)) {
            val groups = withContext(Dispatchers.IO) {
                repository.updateChannel(channel, group, isFavorite)
            }
            // Observers get whatever resource the repository returned, success or error alike.
            channelGroupsData.postValue(groups)
        }
    }
}
