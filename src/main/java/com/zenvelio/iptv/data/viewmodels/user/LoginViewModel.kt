/*
 * Performs a login through the user repository and publishes the authentication result to
 * observers. attemptLoginFor normalises the partner id, runs the repository login on the IO
 * dispatcher inside the view model's scope, and posts the DataResource to resultData, read through
 * data.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(private val repository: UserRepository) :
    BaseViewModel<AuthResponse, ResourceError>() {

    private val resultData =
        MutableLiveData<DataResource<AuthResponse, ResourceError>>()

    val data: LiveData<DataResource<AuthResponse, ResourceError>> = resultData

    /**
     * Null credentials are passed on unchanged; partnerId and type default to null when omitted.
     */
    fun attemptLoginFor(login: String?, pass: String?, partnerId: Int? = null, type: String? = null) {

        viewModelScope.launch(coroutineExceptionHandler(resultData)) {
            // a partner id of -1 is sent as no partner id
            val partner = if (partnerId == -1) null else partnerId
            val result = withContext(Dispatchers.IO) {
                repository.login(login, pass, partner, type)
            }

            // Exceptions thrown by the login call skip this line and go to the base class's
            // handler for resultData.
            resultData.postValue(result)
        }
    }

}
