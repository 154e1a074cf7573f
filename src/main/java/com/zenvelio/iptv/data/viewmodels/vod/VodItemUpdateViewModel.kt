/*
 * Forwards favorite-flag and length changes for a single VOD item to VodRepository, each in its
 * own coroutine, and posts the returned result on one shared LiveData. Because both update methods
 * write to that one stream, observers see whichever update finished last. Uncaught exceptions go
 * to the context element that coroutineExceptionHandler builds from the same stream.
 */
package com.zenvelio.iptv.data.viewmodels.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VodItemUpdateViewModel(private val repository: VodRepository) :
    BaseViewModel<VodItem, ResourceError>() {


    private val mutableUpdatedItem = MutableLiveData<DataResource<VodItem, ResourceError>>()
    val updatedVodItem: LiveData<DataResource<VodItem, ResourceError>> = mutableUpdatedItem

    /**
     * Unlike the groups loader, no loading state is posted here; only the repository's result is
     * posted.
     */
    fun updateFavorite(favorite: Boolean, itemId: Int, vodType: VodContentType) {
        viewModelScope.launch(
                coroutineExceptionHandler(mutableUpdatedItem)) {
            val result = withContext(Dispatchers.IO) {
                repository.updateFavorite(favorite, itemId, vodType)
            }

            mutableUpdatedItem.postValue(result)
        }
    }

    /**
     * lengthMilli reaches the repository unchanged, with no conversion or range check in this
     * class.
     */
    fun updateLength(lengthMilli: Long, itemId: Int, vodType: VodContentType) {
        viewModelScope.launch(
                coroutineExceptionHandler(mutableUpdatedItem)) {
            val result = withContext(Dispatchers.IO) {
                repository.updateLength(lengthMilli, itemId, vodType)
            }

            // postValue queues the write to the main thread; if both updates post before it runs,
            // only the later value is delivered.
            mutableUpdatedItem.postValue(result)
        }
    }
}
