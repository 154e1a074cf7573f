/*
 * Passes a favorite change for one radio to the repository and publishes the returned group list
 * through LiveData. update posts a loading state and runs the repository call on the IO dispatcher
 * inside viewModelScope, posting its resource; exceptions reach the base class's handler bound to
 * the same LiveData.
 */
package com.zenvelio.iptv.data.viewmodels.radio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.zenvelio.iptv.data.repository.RadioRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RadioUpdateViewModel(
    private val repository: RadioRepository
) : BaseViewModel<List<RadioGroup>, ResourceError>() {
    private val mutableRadio = MutableLiveData<DataResource<List<RadioGroup>, ResourceError>>()
    val radio: LiveData<DataResource<List<RadioGroup>, ResourceError>>
        get() = mutableRadio

    fun update(radio: Radio, position: Int) {
        mutableRadio.postValue(DataResource.Loading(true))
        viewModelScope.launch(
            coroutineExceptionHandler(mutableRadio)
        ) {
            val resource = withContext(Dispatchers.IO) {
                repository.updateFavorite(radio, position)
            }
            mutableRadio.postValue(resource)
        }
        // launch returns at once without waiting, so this state is usually posted before the
        // repository's result arrives.
        mutableRadio.postValue(DataResource.Loading(false))
    }
}
