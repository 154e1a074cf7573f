/*
 * Sends a promo code to the user repository and publishes the returned DataResource through data.
 * Each activateBy call launches a separate coroutine, so overlapping calls post their results in
 * the order they complete.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.ErrorResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivatePromoCodeViewModel (private val repository: UserRepository) :
    BaseViewModel<ErrorResponse, ResourceError>() {

    private val resultData = MutableLiveData<DataResource<ErrorResponse, ResourceError>>()
    val data: LiveData<DataResource<ErrorResponse, ResourceError>>
        get() = resultData

    fun activateBy(promoCode: String) {
        viewModelScope.launch(coroutineExceptionHandler(resultData)) {
            // The request runs on the IO dispatcher, and any exception it throws goes to the base
            // class handler built from resultData.
            val response = withContext(Dispatchers.IO) { repository.activatePromoCode(promoCode) }
            resultData.postValue(response)
        }
    }

}
