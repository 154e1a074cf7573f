/*
 * Turns an uncaught coroutine exception into a DataResource.UnknownError and posts it to a
 * LiveData, so a crash reaches observers as an error state.
 */
package com.zenvelio.iptv.data.viewmodels

import androidx.lifecycle.MutableLiveData

import com.zenvelio.iptv.data.local.DataResource

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The in projection accepts a LiveData of any supertype of UnknownError, such as a DataResource
 * status stream.
 */
class BaseViewModelExceptionHandler(private val liveData: MutableLiveData<in DataResource.UnknownError>)
    : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        val result = DataResource.UnknownError(exception)
        // postValue can be called from whatever thread the failing coroutine ran on.
        liveData.postValue(result)
    }
}
