/*
 * Loads radio groups with their radios and publishes each state to observers through a single
 * LiveData. getRadios posts a loading state, then fetches inside viewModelScope on the IO
 * dispatcher and posts the resource the repository returns; an exception goes to the base class's
 * handler, which is given the same LiveData.
 */
package com.zenvelio.iptv.data.viewmodels.radio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.zenvelio.iptv.data.repository.RadioRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RadioGroupsViewModel(
    private val repository: RadioRepository
) : BaseViewModel<List<RadioGroup>, ResourceError>() {
    private val mutableGroups = MutableLiveData<DataResource<List<RadioGroup>, ResourceError>>()
    val groups: LiveData<DataResource<List<RadioGroup>, ResourceError>>
        get() = mutableGroups

    fun getRadios() {
        // postValue is used instead of setValue, so getRadios may be called from any thread; the
        // value is delivered on the main thread.
        mutableGroups.postValue(DataResource.Loading(true))
        viewModelScope.launch(
            coroutineExceptionHandler(mutableGroups)
        ) {
            val resource = withContext(Dispatchers.IO) {
                repository.getGroupsWithRadios()
            }
            mutableGroups.postValue(resource)
        }
    }
}
