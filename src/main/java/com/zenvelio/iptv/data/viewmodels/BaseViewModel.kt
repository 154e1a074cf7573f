package com.zenvelio.iptv.data.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvelio.iptv.data.local.DataResource

/**
 * T and U are the success and error types of the DataResource a view model publishes.
 */
abstract class BaseViewModel<T : Any, U> : ViewModel() {

    /**
     * An uncaught exception in a coroutine launched with this handler is posted to liveData as an
     * UnknownError.
     */
    fun coroutineExceptionHandler(liveData: MutableLiveData<in DataResource.UnknownError>) =
        BaseViewModelExceptionHandler(liveData)
}
