/*
 * Sends a support call acceptance through the user repository on the IO dispatcher and exposes the
 * Boolean-typed result as LiveData for a screen to observe.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupportCallAcceptanceViewModel(val repository : UserRepository) : BaseViewModel<Boolean, ResourceError>() {
    private val mutableData = MutableLiveData<DataResource<Boolean, ResourceError>>()
    val data: LiveData<DataResource<Boolean, ResourceError>>
        get() = mutableData

    fun supportCallAcceptance() {
        // The base class builds the handler from the same LiveData, and the request is dropped if
        // the view model is cleared before it finishes.
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            val result = withContext(Dispatchers.IO) {
                repository.addSupportCallAcceptance()
            }

            mutableData.postValue(result)
        }
    }
}
