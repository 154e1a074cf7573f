/*
 * Verifies a sign-up code: verify runs the repository's verifyUser on the IO dispatcher within
 * viewModelScope and posts the returned DataResource to the LiveData exposed as data.
 */
package com.zenvelio.iptv.data.viewmodels.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.responses.SignUpResponse
import com.zenvelio.iptv.data.remote.responses.VerifyResponse
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifySignUpViewModel(
    private val repository: UserRepository
) : BaseViewModel<VerifyResponse, SignUpResponse>() {

    private val mutableData = MutableLiveData<DataResource<VerifyResponse, SignUpResponse>>()
    val data: LiveData<DataResource<VerifyResponse, SignUpResponse>> = mutableData

    /**
     * Each call starts its own coroutine, so overlapping calls race and the last to finish sets
     * the value; the repository call takes username before code, the reverse of this method's
     * parameter order.
     */
    fun verify(appFlavor: AppFlavor, code: String?, username: String?) {
        viewModelScope.launch(coroutineExceptionHandler(mutableData)) {
            mutableData.postValue(withContext(Dispatchers.IO) {
                repository.verifyUser(appFlavor, username, code)
            })
        }
    }
}
