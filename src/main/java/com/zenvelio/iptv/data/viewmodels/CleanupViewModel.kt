/*
 * Clears the database through the repository on the IO dispatcher and reports each step on status:
 * Loading(true), then Loading(false), then the repository's own result. Anything thrown inside the
 * coroutine goes to the exception handler passed to launch.
 */
package com.zenvelio.iptv.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.repository.CleanupRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanupViewModel(val repository: CleanupRepository)
    : BaseViewModel<Boolean, ResourceError>() {

    val mutableStatus = MutableLiveData<DataResource<Boolean, ResourceError>>()
    /**
     * Observers get a read-only view of the mutable stream.
     */
    val status: LiveData<DataResource<Boolean, ResourceError>> get() = mutableStatus


    fun clearDb() {
        viewModelScope.launch(coroutineExceptionHandler(mutableStatus)) {
            mutableStatus.postValue(DataResource.Loading(true))
            // withContext suspends this coroutine until clearDb returns, so Loading(false) is
            // posted only after the work ends.
            val dbResult = withContext(Dispatchers.IO) { repository.clearDb() }
            mutableStatus.postValue(DataResource.Loading(false))
            // postValue keeps only the last pending value, so observers may see only this result
            // if both posts land before the main thread runs.
            mutableStatus.postValue(dbResult)

        }
    }

    /**
     * Runs the same steps as clearDb.
     */
    fun clearOnLogout() {
        viewModelScope.launch(coroutineExceptionHandler(mutableStatus)) {
            mutableStatus.postValue(DataResource.Loading(true))
            val dbResult = withContext(Dispatchers.IO) { repository.clearDb() }
            mutableStatus.postValue(DataResource.Loading(false))
            mutableStatus.postValue(dbResult)

        }
    }
}
