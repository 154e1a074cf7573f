/*
 * Fetches mobile adverts from the user repository on a background thread and publishes the outcome
 * to observers as a DataResource. getAdverts launches a coroutine in the view model's scope, runs
 * the repository call on the IO dispatcher, and posts the result into a private MutableLiveData
 * exposed read-only through data.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.MobAdvertsResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetMobAdvertsViewModel(private val repository: UserRepository) :
    BaseViewModel<@JvmSuppressWildcards MobAdvertsResponse, @JvmSuppressWildcards ResourceError>() {

    private val resultData = MutableLiveData<DataResource<@JvmSuppressWildcards MobAdvertsResponse, @JvmSuppressWildcards ResourceError>>()

    val data: LiveData<DataResource<@JvmSuppressWildcards MobAdvertsResponse, @JvmSuppressWildcards ResourceError>> =
        resultData

    fun getAdverts() {
        // Exceptions that escape this coroutine go to the handler the base class builds from
        // resultData.
        viewModelScope.launch(coroutineExceptionHandler(resultData)) {
            val result = withContext(Dispatchers.IO) { repository.getAdverts() }
            // postValue hands the value to the main thread; if several results arrive before
            // delivery, observers see only the last one.
            resultData.postValue(result)
        }
    }
}
