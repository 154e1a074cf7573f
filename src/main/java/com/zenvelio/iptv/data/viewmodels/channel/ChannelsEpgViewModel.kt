/*
 * Looks up the current EPG programme for each channel that provides EPG data and emits one event
 * per channel through data. All channels are loaded one after another in a single coroutine, each
 * on the IO dispatcher, so events arrive in list order. A success is paired with its channel,
 * while Error and UnknownError results are passed on unchanged.
 */
package com.zenvelio.iptv.data.viewmodels.channel

import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.LiveEvent
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelsEpgViewModel(
    private val repository: ChannelRepository
) : BaseViewModel<Pair<ChannelEpgProgramme, Channel>, ResourceError>() {

    private val eventData = LiveEvent<DataResource<Pair<ChannelEpgProgramme, Channel>, ResourceError>>()
    private val epgData get() = eventData
    val data: LiveEvent<DataResource<Pair<ChannelEpgProgramme, Channel>, ResourceError>>
        get() = epgData

    fun getEpgFor(channels: List<Channel>?) {
        viewModelScope.launch(coroutineExceptionHandler(eventData)) {
            // A null list, or one with no channel flagged epgProvided, still launches the
            // coroutine but emits nothing.
            channels?.filter { it.epgProvided }?.forEach { channel ->
                val result = withContext(Dispatchers.IO) {
                    repository.loadEPG(false, channel, false)
                }
                when (result) {
                    is DataResource.Success -> {
                        // A successful load with no current programme sends no event for that
                        // channel.
                        result.body.epgCacheEntry.getCurrentProgramme()?.let {
                            eventData.postValue(DataResource.Success(Pair(it, channel)))
                        }
                    }
                    is DataResource.Error -> eventData.postValue(result)
                    is DataResource.UnknownError -> eventData.postValue(result)
                    else -> Unit
                }
            }
        }
    }
}
