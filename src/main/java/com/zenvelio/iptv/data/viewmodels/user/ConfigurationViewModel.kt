/*
 * Loads configuration for a platform and version from UserRepository on the IO dispatcher and
 * publishes the repository's DataResource unchanged through a read-only LiveData backed by a
 * private MutableLiveData.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.ConfigurationResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigurationViewModel(val repository: UserRepository): BaseViewModel<ConfigurationResponse,ResourceError>() {
    private val mutableData = MutableLiveData<DataResource<ConfigurationResponse,ResourceError>>()
    val data: LiveData<DataResource<ConfigurationResponse,ResourceError>> get() = mutableData

    fun getConfigurationFor(platform:String ,version:String){
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and the exception handler is given the same LiveData that observers read; no Loading
        // state is posted first.
        viewModelScope.launch(coroutineExceptionHandler(mutableData)){
            mutableData.postValue(
                withContext(Dispatchers.IO){repository.getConfiguration(platform,version)}
            )

        }
    }
}
